package unnamed;

/** Holds the accent colour (Red, Green, Blue); while on, the HUD also shows the click GUI's panels and hands them the keys. */
public class HudConfig extends KeyBinding {
	public HudConfig() {
		super("HUD", Category.SETTINGS);
	}

	@Override
	public void init() {
		registerWith(new Setting("Red", this, 255.0, 0.0, 255.0, true));
		registerWith(new Setting("Green", this, 0.0, 0.0, 255.0, true));
		registerWith(new Setting("Blue", this, 0.0, 0.0, 255.0, true));
	}

	public static boolean isHudEnabled() {
		return FusionXClient.INSTANCE.moduleManager.getModuleByClass(HudConfig.class).isEnabled();
	}
}
