package unnamed;

// The ESP's switches, read from the Targets module's settings (MinecraftWrapper).
public class EspSettings {
	private static boolean players, mobs, items;

	public static void refresh() {
		players = MinecraftWrapper.showPlayers();
		mobs = MinecraftWrapper.showMobs();
		items = MinecraftWrapper.showItems();
	}

	public static boolean isPlayerEspEnabled() {
		return players;
	}

	public static boolean isMobEspEnabled() {
		return mobs;
	}

	public static boolean isItemEspEnabled() {
		return items;
	}
}
