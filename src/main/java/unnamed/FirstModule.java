package unnamed;

import org.lwjgl.input.Keyboard;

/** The module named GUI: holds the accent colour (Red, Green, Blue) and opens the click GUI, then turns itself off. */
public class FirstModule extends KeyBinding {
	public FirstModule() {
		super("GUI", Keyboard.KEY_RSHIFT, Category.GUI);
	}

	@Override
	public void init() {
		registerWith(new Setting("Red", this, 255.0, 0.0, 255.0, true));
		registerWith(new Setting("Green", this, 0.0, 0.0, 255.0, true));
		registerWith(new Setting("Blue", this, 0.0, 0.0, 255.0, true));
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
