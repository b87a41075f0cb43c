package unnamed;

// Which entities the render modules pick (Tracer, ESP through EspSettings, Nametags): the user's switches.
public class MinecraftWrapper extends KeyBinding {

	public MinecraftWrapper() {
		super("Targets", 0, Category.RENDER);
	}

	@Override
	public void init() {
		registerWith(new Setting("Players", this, true));
		registerWith(new Setting("Mobs", this, true));
		registerWith(new Setting("Items", this, true));
		registerWith(new Setting("Hide Invisible", this, false));
		registerWith(new Setting("Render All", this, false));
	}

	public static boolean showPlayers() {
		return newSettingFor(MinecraftWrapper.class, "Players").isEnabled();
	}

	public static boolean showMobs() {
		return newSettingFor(MinecraftWrapper.class, "Mobs").isEnabled();
	}

	public static boolean showItems() {
		return newSettingFor(MinecraftWrapper.class, "Items").isEnabled();
	}

	public static boolean hideInvisible() {
		return newSettingFor(MinecraftWrapper.class, "Hide Invisible").isEnabled();
	}

	public static boolean shouldRenderAll() {
		return newSettingFor(MinecraftWrapper.class, "Render All").isEnabled();
	}
}
