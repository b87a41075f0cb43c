package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.FactoryRegistry;
import javazoom.jl.player.NullAudioDevice;
import javazoom.jl.player.Player;

/**
 * One of MusicPlayer's stations. play() opens the station's stream and decodes it with jlayer on a
 * thread of its own, stopping the station that plays first; MusicPlayer.currentStation names the one
 * playing. Where the machine has no sound line the stream is still read and decoded in real time, without output.
 */
public class RadioStation {
	private static RadioStation playing;

	private final String id;
	private final String url;
	private final String description;
	private final ResourcePath icon;
	public final int index;
	private Player player;
	private Thread thread;

	public RadioStation(String id, String url, String description, String icon, int index) {
		this.id = id;
		this.url = url;
		this.description = description;
		this.icon = new ResourcePath("FusionX/" + icon);
		this.index = index;
	}

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public ResourcePath getIcon() {
		return icon;
	}

	public void play() {
		if (playing != null) {
			playing.stop();
		}
		Thread started = new Thread(() -> {
			Player opened;
			try {
				URLConnection connection = new URL(url).openConnection();
				connection.setConnectTimeout(5000);
				connection.setReadTimeout(10000);
				opened = new Player(new BufferedInputStream(connection.getInputStream()), audioDevice());
			} catch (IOException | JavaLayerException e) {
				if (thread == Thread.currentThread()) {
					FusionXClient.sendClientMessage("Could not play " + id + ": " + e);
				}
				ended(Thread.currentThread());
				return;
			}
			synchronized (RadioStation.class) {
				// Stopped while the stream was opening: it is closed unplayed.
				if (thread != Thread.currentThread()) {
					opened.close();
					return;
				}
				player = opened;
			}
			try {
				opened.play();
			} catch (JavaLayerException e) {
				if (player == opened) {
					FusionXClient.sendClientMessage(id + " stopped: " + e);
				}
			}
			ended(Thread.currentThread());
		}, "Radio " + id);
		synchronized (RadioStation.class) {
			thread = started;
			playing = this;
			MusicPlayer.currentStation = id;
		}
		started.setDaemon(true);
		started.start();
	}

	/** Ends this station's stream, or its opening, and waits for the thread of a stream that played. */
	public void stop() {
		Thread running = thread;
		Player current = ended(running);
		if (current != null) {
			current.close();
		}
		if (current != null && running != Thread.currentThread()) {
			try {
				running.join(2000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Clears the play on the given thread if it is still this station's; returns its player (null while opening). */
	private Player ended(Thread finished) {
		synchronized (RadioStation.class) {
			Player finishedPlayer = player;
			if (finished == null || thread != finished) {
				return null;
			}
			thread = null;
			player = null;
			if (playing == this) {
				playing = null;
				MusicPlayer.currentStation = null;
			}
			return finishedPlayer;
		}
	}

	private static AudioDevice audioDevice() throws JavaLayerException {
		try {
			return FactoryRegistry.systemRegistry().createAudioDevice();
		} catch (IllegalArgumentException | JavaLayerException e) {
			return new SilentLine();
		}
	}

	/** Where the machine has no sound line: takes the samples at the rate a line would, without output. */
	private static class SilentLine extends NullAudioDevice {
		private final long start = System.nanoTime();
		private long samples;

		@Override
		protected void writeImpl(short[] buffer, int offset, int length) throws JavaLayerException {
			samples += length;
			Decoder decoder = getDecoder();
			long due = samples * 1000L / ((long) decoder.getOutputFrequency() * decoder.getOutputChannels());
			long wait = due - (System.nanoTime() - start) / 1000000L;
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					throw new JavaLayerException("interrupted", e);
				}
			}
		}
	}
}
