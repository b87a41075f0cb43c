package unnamed;

/**
 * Matches exactly one filled map plus at least one empty map, with nothing else in the grid.
 */
public class FireworkRocketRecipe implements RecipeType {
	private static final String classTag = "CL_00000087";

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		int count = 0;
		ItemStack itemstack = null;

		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack itemstack1 = inventory.getStackInSlot(i);

			if (itemstack1 != null) {
				if (itemstack1.getItem() == Items.FILLED_MAP) {
					// A second filled map rejects the grid, as does any item other than the two
					// maps.
					if (itemstack != null) {
						return false;
					}

					itemstack = itemstack1;
				} else {
					if (itemstack1.getItem() != Items.EMPTY_MAP) {
						return false;
					}

					++count;
				}
			}
		}

		return itemstack != null && count > 0;
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		int count = 0;
		ItemStack itemstack = null;

		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack itemstack1 = inventory.getStackInSlot(i);

			if (itemstack1 != null) {
				if (itemstack1.getItem() == Items.FILLED_MAP) {
					if (itemstack != null) {
						return null;
					}

					itemstack = itemstack1;
				} else {
					if (itemstack1.getItem() != Items.EMPTY_MAP) {
						return null;
					}

					++count;
				}
			}
		}

		if (itemstack != null && count >= 1) {
			// There is one output per map, the original plus each empty one. For example, 1 filled
			// and 3 empty give 4. The original's damage value and tag carry over.
			ItemStack itemstack2 = new ItemStack(Items.FILLED_MAP, count + 1,itemstack.getItemDamage());

			if (itemstack.hasTagCompound()) {
				itemstack2.setTagCompound(itemstack.getTagCompound());
			}

			return itemstack2;
		} else {
			return null;
		}
	}

	@Override
	public int getSize() {
		return 9;
	}

	@Override
	public ItemStack getRemainingItem() {
		return null;
	}

	@Override
	public ItemStack[] getRemainingItems(CraftingInventory inventory) {
		// There is one entry per grid slot. Only slots whose item has a container item get one;
		// the rest stay null.
		ItemStack[] aitemstack = new ItemStack[inventory.getSizeInventory()];

		for (int i = 0; i < aitemstack.length; ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);

			if (itemstack != null && itemstack.getItem().hasContainerItem()) {
				aitemstack[i] = new ItemStack(itemstack.getItem().getContainerItem());
			}
		}

		return aitemstack;
	}
}
