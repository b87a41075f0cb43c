package unnamed;

/** While on, the HUD also shows the click GUI's panels and hands them the keys. */
public class HudConfig extends KeyBinding {
	public HudConfig() {
		super("HUD", Category.SETTINGS);
	}

	public static boolean isHudEnabled() {
		return FusionXClient.INSTANCE.moduleManager.getModuleByClass(HudConfig.class).isEnabled();
	}
}
