// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;


/** The game's screen: sized to the scaled window when opened, keeps its buttons, gets the mouse and keys while open. */
public class GuiScreen {
	public int width;
	public int height;
	protected List<ButtonWidget> buttonList = new ArrayList<>();

	/** Called by the game as the screen opens: the buttons are made anew for the size. */
	public void setWorldAndResolution(int width, int height) {
		this.width = width;
		this.height = height;
		buttonList.clear();
		init();
	}

	public void init() {
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		for (ButtonWidget button : buttonList) {
			button.drawButton(mouseX, mouseY);
		}
	}

	/** A left click on a button runs its action. */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (ButtonWidget button : new ArrayList<>(buttonList)) {
				if (button.mousePressed(mouseX, mouseY)) {
					actionPerformed(button);
				}
			}
		}
	}

	protected void mouseReleased(int mouseX, int mouseY, int state) {
	}

	protected void actionPerformed(ButtonWidget button) {
	}

	/** Escape closes the screen. */
	public void keyTyped(int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			Minecraft.displayGuiScreen(null);
		}
	}

	public void onClose() {
	}

	public boolean shouldPauseGame() {
		return true;
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color) {
		font.drawString(text, x, y, color);
	}
}
