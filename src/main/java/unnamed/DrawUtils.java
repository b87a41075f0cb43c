package unnamed;

public class DrawUtils {
	/** A rectangle shaded from startColor at the top to endColor at the bottom (ARGB). */
	public static void drawGradientRect(float left, float top, float right, float bottom, int startColor, int endColor) {
		GlColor.drawGradientRect(left, top, right, bottom, 0, startColor, endColor);
	}
}
