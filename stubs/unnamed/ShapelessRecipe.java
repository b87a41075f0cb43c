// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A recipe whose ingredients may lie anywhere in the grid, each used once. */
public class ShapelessRecipe implements RecipeType {
	private final ItemStack output;
	private final List<ItemStack> input;

	public ShapelessRecipe(ItemStack output, List<ItemStack> input) {
		this.output = output;
		this.input = input;
	}

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		List<ItemStack> left = new ArrayList<>(input);
		for (int i = 0; i < inventory.getSizeInventory(); ++i) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (stack == null) {
				continue;
			}
			int found = -1;
			for (int k = 0; k < left.size() && found < 0; ++k) {
				if (ShapedRecipe.isIngredient(left.get(k), stack)) {
					found = k;
				}
			}
			if (found < 0) {
				return false;
			}
			left.remove(found);
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		return output.copy();
	}

	@Override
	public int getSize() {
		return input.size();
	}

	@Override
	public ItemStack getRemainingItem() {
		return output;
	}

	@Override
	public ItemStack[] getRemainingItems(CraftingInventory inventory) {
		return RecipeRegistry.containerItems(inventory);
	}
}
