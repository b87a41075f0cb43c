package unnamed;

import org.lwjgl.input.Keyboard;

/** The module named GUI: opens the click GUI, then turns itself off. */
public class GuiModule extends KeyBinding {
	public GuiModule() {
		super("GUI", Keyboard.KEY_RSHIFT, Category.GUI);
	}

	@Override
	public void register() {
		// Enabling opens the click GUI instead of calling super.register().
		mc.displayGuiScreen(FusionXClient.INSTANCE.guiManager.clickGui);
	}

	@Override
	public void ensureRegistered() {
		if (isEnabled()) {
			this.flip();
		}
	}

	@Override
	public void unregister() {}
}
