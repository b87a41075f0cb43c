// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's font: measures text (6 pixels a character, colour codes take none); draws no glyphs. */
public class FontRenderer {
	public int fontHeight = 9;

	public int getStringWidth(String text) {
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
				i++;
			} else {
				width += 6;
			}
		}
		return width;
	}

	/** Returns where the text ends. */
	public int drawString(String text, double x, double y, int color) {
		return (int) x + getStringWidth(text);
	}
}
