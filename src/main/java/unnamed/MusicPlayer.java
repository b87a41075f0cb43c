/*
 * Defines three radio stations in init, opens a playback screen when registered, and tracks the
 * playing station in the static currentStation, which isPlaying tests.
 */
package unnamed;

import javazoom.jl.player.Player;

public class MusicPlayer extends KeyBinding {
	
	/**
	 * Null means nothing is playing; being static, it is shared by every instance.
	 */
	public static String currentStation;
	
	private Player player;
	private Thread playerThread;
	
	public static RadioStation nrkStation;
	public static RadioStation pulseEdmStation;
	public static RadioStation kiisStation;
	
	public MusicPlayer() {
		super("MusicPlayer",Category.OTHER);
	}
	
	@Override
	public void init() {
		// The station fields are static, so every init call replaces all three for each user of
		// them.
		nrkStation = new RadioStation("NRK","http://lyd.nrk.no/nrk_radio_mp3_mp3_h","Pop and EDM","NRK.png",1);
		pulseEdmStation = new RadioStation("PulseEDM","http://pulseedm.cdnstream1.com:8124/1373_128","EDM Only","PulseEDM.png",2);
		kiisStation = new RadioStation("KIIS-FM","http://19763.live.streamtheworld.com/977_HITS.mp3","L.A.'s #1 Hit Music Station","KIIS-FM.png",3);
	}
	
	@Override
	public void register() {
		mc.displayGuiScreen(new PlaybackPanel());
	}
	
	@Override
	public void ensureRegistered() {
		if (isEnabled()) {
			this.flip();
		}
	}
	
	@Override
	public void unregister() {}

	/** Whether a station is playing now (currentStation names it). */
	public static boolean isPlaying() {
		return currentStation != null;
	}
}
