/*
 * A filled map ringed by eight paper crafts into a copy of that map flagged for scaling. matches
 * first requires the superclass's shaped 3x3 match, then accepts only when the map's info is found
 * and its scale is below 4. craft repeats the slot scan and marks the copy.
 */
package unnamed;

public class MapExtendRecipe extends ShapedRecipe {
	private static final String classTag = "CL_00000088";

	public MapExtendRecipe() {
		super(3, 3, new ItemStack[] { new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), 
				new ItemStack(Items.FILLED_MAP, 0, 32767), 
				new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER) }, new ItemStack(Items.EMPTY_MAP, 0, 0));
	}

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		if (!super.matches(inventory, world)) {
			return false;
		} else {
			ItemStack map = null;

			// The loop condition stops the scan at the first filled map found.
			for (int i = 0; i < inventory.getSizeInventory() && map == null; ++i) {
				ItemStack stack = inventory.getStackInSlot(i);
				if (stack != null && stack.getItem() == Items.FILLED_MAP) {
					map = stack;
				}
			}

			if (map == null) {
				return false;
			} else {
				FireworkInfo mapData = Items.FILLED_MAP.getMapInfo(map, world);
				// A map with no info fails; scale 3 passes, while scale 4 or more is rejected.
				return mapData == null ? false : mapData.scale < 4;
			}
		}
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		ItemStack map = null;
		for (int i = 0; i < inventory.getSizeInventory() && map == null; ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack != null && stack.getItem() == Items.FILLED_MAP) {
				map = stack;
			}
		}
		// Relies on matches having passed, since with no filled map, map is null. The copy
		// leaves the grid's map untouched, and one map is produced.
		map = map.copy();
		map.stackSize = 1;
		// A map with no tag gets one first, so the flag below can be set.
		if (map.getTagCompound() == null) {
			map.setTagCompound(new MapData());
		}
		map.getTagCompound().setBoolean("map_is_scaling", true);
		return map;
	}
}
