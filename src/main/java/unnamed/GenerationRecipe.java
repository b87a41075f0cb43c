/*
 * A shapeless 9-slot recipe takes exactly one ITEM_26 plus one or more ITEM_27 and makes that many
 * ITEM_26 carrying the original's tag, with generation raised by one. matches and craft repeat the
 * same grid scan, but craft also refuses an original whose generation is 2 or more.
 * getRemainingItems keeps the first EnchantedBookItem in the grid.
 */
package unnamed;

public class GenerationRecipe implements RecipeType {
	private static final String classId = "CL_00000081";

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		int count = 0;
		ItemStack original = null;
		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack != null) {
				// A second ITEM_26 rejects the whole grid.
				if (stack.getItem() == Items.ITEM_26) {
					if (original != null) {
						return false;
					}

					original = stack;
					continue;
				}

				// Any other non-empty item rejects the grid.
				if (stack.getItem() != Items.ITEM_27) {
					return false;
				}
				++count;
				continue;
			}
		}
		if (original == null || count <= 0) return false;

		return true;
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		int count = 0;
		ItemStack original = null;
		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack != null) {
				if (stack.getItem() == Items.ITEM_26) {
					if (original != null) {
						return null;
					}

					original = stack;
					continue;
				}

				if (stack.getItem() != Items.ITEM_27) {
					return null;
				}
				++count;
				continue;
			}
		}
		// Only generations 0 and 1 can be copied, giving 1 and 2; at 2 craft returns null even
		// though matches accepted the grid.
		if (original == null || count < 1 || EnchantedBookItem.getGeneration(original) >= 2) return null;

		// Stack size equals the ITEM_27 count, e.g. three of them give three copies.
		ItemStack result = new ItemStack(Items.ITEM_26, count);
		result.setTagCompound((MapData)original.getTagCompound().copy());
		result.getTagCompound().putInt("generation", EnchantedBookItem.getGeneration(original) + 1);
		if (original.hasDisplayName()) {
			result.setDisplayName(original.getDisplayName());
		}
		return result;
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
			ItemStack itemStack = inventory.getStackInSlot(i);
			// Stops at the first match; every other slot stays null.
			if (itemStack == null || !(itemStack.getItem() instanceof EnchantedBookItem)) continue;
			remaining[i] = itemStack;
			break;
		}
		return remaining;
	}

}
