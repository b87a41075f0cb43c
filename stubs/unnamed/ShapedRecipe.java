// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A recipe whose ingredients lie in a fixed shape, anywhere in the grid; damage 32767 takes any damage. */
public class ShapedRecipe implements RecipeType {
	private final int width;
	private final int height;
	private final ItemStack[] input;
	private final ItemStack output;

	public ShapedRecipe(int width, int height, ItemStack[] input, ItemStack output) {
		this.width = width;
		this.height = height;
		this.input = input;
		this.output = output;
	}

	@Override
	public boolean matches(CraftingInventory inventory, World world) {
		int gridHeight = inventory.getSizeInventory() / inventory.getWidth();
		for (int x = 0; x <= inventory.getWidth() - width; ++x) {
			for (int y = 0; y <= gridHeight - height; ++y) {
				if (matchesAt(inventory, x, y, gridHeight)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matchesAt(CraftingInventory inventory, int left, int top, int gridHeight) {
		for (int x = 0; x < inventory.getWidth(); ++x) {
			for (int y = 0; y < gridHeight; ++y) {
				int rx = x - left;
				int ry = y - top;
				ItemStack wanted = rx >= 0 && ry >= 0 && rx < width && ry < height ? input[rx + ry * width] : null;
				if (!isIngredient(wanted, inventory.getStackInRowAndColumn(x, y))) {
					return false;
				}
			}
		}
		return true;
	}

	static boolean isIngredient(ItemStack wanted, ItemStack stack) {
		if (wanted == null || stack == null) {
			return wanted == stack;
		}
		return wanted.getItem() == stack.getItem() && (wanted.getItemDamage() == 32767 || wanted.getItemDamage() == stack.getItemDamage());
	}

	@Override
	public ItemStack craft(CraftingInventory inventory) {
		return output.copy();
	}

	@Override
	public int getSize() {
		return width * height;
	}

	@Override
	public ItemStack getRemainingItem() {
		return output;
	}

	/** What stays in the grid after crafting: the container item (e.g. a bucket) of each ingredient. */
	@Override
	public ItemStack[] getRemainingItems(CraftingInventory inventory) {
		return RecipeRegistry.containerItems(inventory);
	}
}
