// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A drawn map: its damage value names the map data kept by the world ("map_" + damage). */
public class FilledMapItem extends Item {
	public FilledMapItem() {
		setHasSubtypes(true);
	}

	public FireworkInfo getMapInfo(ItemStack stack, World world) {
		return world.getMapData("map_" + stack.getItemDamage());
	}
}
