// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The GUI size: the window divided by the game's GUI scale, 1 here. */
public class ScaledResolution {
	private final int scaledWidth;
	public final int scaledHeight;

	public ScaledResolution(Minecraft mc, int width, int height) {
		scaledWidth = width;
		scaledHeight = height;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
