// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The GUI size: the window divided by the largest scale that leaves at least 320 by 240. */
public class ScaledResolution {
	private final int scaledWidth;
	public final int scaledHeight;

	public ScaledResolution(Minecraft mc, int width, int height) {
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
			scale++;
		}
		scaledWidth = (int) Math.ceil((double) width / scale);
		scaledHeight = (int) Math.ceil((double) height / scale);
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
