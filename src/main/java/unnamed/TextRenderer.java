/*
 * Static helpers over the game's font renderer. init must run before any other method, because
 * renderer stays null until then. The centered variants shift the text left by half its width, and
 * up by half the line height.
 */
package unnamed;

public class TextRenderer {
	private static FontRenderer renderer;

	public static void init() {
		renderer = Minecraft.fontRenderer;
	}

	public static int getTextWidth(String text) {
		// Width is measured after Strings.strip, unlike the centering methods, which measure the
		// raw text.
		return renderer.getStringWidth(Strings.strip(text));
	}

	public static int getLineHeight() {
		return renderer.fontHeight;
	}

	public static void drawText(String text, double x, double y, int color) {
		// Coordinates are truncated to whole pixels.
		renderer.drawString(text, (int) x, (int) y, color);
	}

	public static void drawTextFloat(String text, double x, double y, int color) {
		TextRenderer.renderer.drawString(text, (float) x, (float) y, color);
	}

	public static void drawTextCenteredX(String text, double x, double y, int color) {
		// Half the width uses integer division, e.g. width 15 shifts by 7.
		drawText(text, x - renderer.getStringWidth(text) / 2, y, color);
	}

	public static void drawTextFloatCenteredX(String text, double x, double y, int color) {
		drawTextFloat(text, x - renderer.getStringWidth(text) / 2, y, color);
	}

	public static void drawTextCentered(String text, double x, double y, int color) {
		drawText(text, x - renderer.getStringWidth(text) / 2, y - renderer.fontHeight / 2, color);
	}

	public static void drawTextFloatCentered(String text, double x, double y, int color) {
		// Float division keeps half pixels, e.g. height 9 shifts by 4.5, where drawTextCentered
		// shifts by 4.
		drawTextFloat(text, x - renderer.getStringWidth(text) / 2, y - renderer.fontHeight / 2f, color);
	}
}
