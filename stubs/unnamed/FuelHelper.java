// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** What burns in a furnace: coal, charcoal, sticks and wooden blocks. */
public class FuelHelper {
	public static int getBurnTime(ItemStack stack) {
		if (stack == null) {
			return 0;
		}
		Item item = stack.getItem();
		if (item instanceof ItemBlock && ((ItemBlock) item).getMaterial() == Material.WOOD) {
			return 300;
		}
		return item == Items.COAL || item == Items.CHARCOAL ? 1600 : item == Items.STICK ? 100 : 0;
	}

	public static boolean isFuel(ItemStack stack) {
		return getBurnTime(stack) > 0;
	}
}
