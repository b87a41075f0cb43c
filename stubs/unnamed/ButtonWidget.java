// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A button of a screen: a box with a centred label. */
public class ButtonWidget {
	public int buttonId;
	public int x;
	public int y;
	public int width;
	public int height;
	public String displayString;

	public ButtonWidget(int buttonId, int x, int y, int width, int height, String displayString) {
		this.buttonId = buttonId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = displayString;
	}

	public boolean mousePressed(int mouseX, int mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void drawButton(int mouseX, int mouseY) {
		Fonts.drawRect(x, y, x + width, y + height, mousePressed(mouseX, mouseY) ? 0x80A0A0A0 : 0x80404040);
		FontRenderer font = Minecraft.fontRenderer;
		font.drawString(displayString, x + (width - font.getStringWidth(displayString)) / 2, y + (height - 8) / 2, 0xE0E0E0);
	}
}
