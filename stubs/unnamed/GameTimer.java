// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's clock: 20 ticks a second times timerSpeed. */
public class GameTimer {
	public static float timerSpeed = 1.0F;
	public static float renderPartialTicks;
	private static long lastTime = System.nanoTime();
	private static double pending;

	/** How many ticks to run now; the rest of a tick goes to renderPartialTicks. */
	public static int updateTimer() {
		long now = System.nanoTime();
		pending += (now - lastTime) / 1.0E9D * 20.0D * timerSpeed;
		lastTime = now;
		int ticks = (int) pending;
		pending -= ticks;
		renderPartialTicks = (float) pending;
		return Math.min(ticks, 10);
	}
}
