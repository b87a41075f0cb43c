/*
 * Clones a filled map: a grid holding exactly one filled map plus one or more empty maps, and
 * nothing else, crafts into that many filled maps plus one. matches and craft run the same slot
 * scan, so both reject the same grids. craft copies the original's damage value and tag onto the
 * result. getRemainingItems returns, per slot, the container item of each ingredient that has one.
 */
package unnamed;

public class FireworkRocketRecipe implements RecipeType {
	private static final String classTag = "CL_00000087";

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		int count = 0;
		ItemStack original = null;

		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);

			if (stack != null) {
				if (stack.getItem() == Items.FILLED_MAP) {
					// A second filled map makes the grid invalid rather than being counted.
					if (original != null) {
						return false;
					}

					original = stack;
				} else {
					if (stack.getItem() != Items.EMPTY_MAP) {
						return false;
					}

					++count;
				}
			}
		}

		return original != null && count > 0;
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		int count = 0;
		ItemStack original = null;

		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);

			if (stack != null) {
				if (stack.getItem() == Items.FILLED_MAP) {
					if (original != null) {
						return null;
					}

					original = stack;
				} else {
					if (stack.getItem() != Items.EMPTY_MAP) {
						return null;
					}

					++count;
				}
			}
		}

		if (original != null && count >= 1) {
			// For example, one filled map and three empty maps give a count of 3, so four filled
			// maps come out.
			ItemStack result = new ItemStack(Items.FILLED_MAP, count + 1,original.getItemDamage());

			if (original.hasTagCompound()) {
				result.setTagCompound(original.getTagCompound());
			}

			return result;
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
		ItemStack[] remaining = new ItemStack[inventory.getSizeInventory()];

		for (int i = 0; i < remaining.length; ++i) {
			ItemStack stack = inventory.getStackInSlot(i);

			if (stack != null && stack.getItem().hasContainerItem()) {
				remaining[i] = new ItemStack(stack.getItem().getContainerItem());
			}
		}

		return remaining;
	}
}
