package unnamed;

public class MapExtendRecipe extends ShapedRecipe {
	private static final String classTag = "CL_00000088";

	public MapExtendRecipe() {
		// A filled map in the centre, with eight paper around it.
		super(3, 3, new ItemStack[] { new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), 
				new ItemStack(Items.FILLED_MAP, 0, 32767), 
				new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER), new ItemStack(Items.PAPER) }, new ItemStack(Items.EMPTY_MAP, 0, 0));
	}

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		// The shape must match first. Then the map's data must exist with scale below 4, so a map
		// at scale 4 or more cannot be extended.
		if (!super.matches(inventory, world)) {
			return false;
		} else {
			ItemStack itemstack = null;

			for (int i = 0; i < inventory.getSizeInventory() && itemstack == null; ++i) {
				ItemStack itemstack1 = inventory.getStackInSlot(i);
				if (itemstack1 != null && itemstack1.getItem() == Items.FILLED_MAP) {
					itemstack = itemstack1;
				}
			}

			if (itemstack == null) {
				return false;
			} else {
				FireworkInfo mapdata = Items.FILLED_MAP.getMapInfo(itemstack, world);
				return mapdata == null ? false : mapdata.scale < 4;
			}
		}
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		ItemStack itemstack = null;
		for (int i = 0; i < inventory.getSizeInventory() && itemstack == null; ++i) {
			ItemStack itemstack1 = inventory.getStackInSlot(i);
			if (itemstack1 != null && itemstack1.getItem() == Items.FILLED_MAP) {
				itemstack = itemstack1;
			}
		}
		// Relies on matches having passed, since with no filled map itemstack is null. The copy
		// leaves the grid's map untouched, and one map is produced.
		itemstack = itemstack.copy();
		itemstack.stackSize = 1;
		if (itemstack.getTagCompound() == null) {
			itemstack.setTagCompound(new MapData());
		}
		// The flag goes on the copy's tag, which is created first if missing.
		itemstack.getTagCompound().setBoolean("map_is_scaling", true);
		return itemstack;
	}
}
