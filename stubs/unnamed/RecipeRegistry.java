// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The game's crafting recipes; the grid's result is the first recipe that matches. */
public class RecipeRegistry {
	private static final RecipeRegistry instance = new RecipeRegistry();
	private final List<RecipeType> recipes = new ArrayList<>();

	public static RecipeRegistry getInstance() {
		return instance;
	}

	private RecipeRegistry() {
		new BlockRecipes().registerRecipes(this);
		new StairRecipes().registerRecipes(this);
		new ToolRecipes().registerRecipes(this);
		recipes.add(new FireworkRocketRecipe());
		recipes.add(new MapExtendRecipe());
		recipes.add(new GenerationRecipe());
	}

	/** Pattern rows (Strings, or one String[]) then pairs of a character and its ingredient (Item, Block or ItemStack); a space is an empty cell. */
	public ShapedRecipe addShapedRecipe(ItemStack output, Object... args) {
		List<String> rows = new ArrayList<>();
		int i = 0;
		if (args[0] instanceof String[]) {
			rows.addAll(java.util.Arrays.asList((String[]) args[0]));
			i = 1;
		}
		while (i < args.length && args[i] instanceof String) {
			rows.add((String) args[i++]);
		}
		java.util.Map<Character, ItemStack> keys = new java.util.HashMap<>();
		for (; i + 1 < args.length; i += 2) {
			keys.put((Character) args[i], toStack(args[i + 1]));
		}
		int width = rows.get(0).length();
		ItemStack[] input = new ItemStack[width * rows.size()];
		for (int y = 0; y < rows.size(); ++y) {
			for (int x = 0; x < width; ++x) {
				ItemStack key = keys.get(rows.get(y).charAt(x));
				input[x + y * width] = key == null ? null : key.copy();
			}
		}
		ShapedRecipe recipe = new ShapedRecipe(width, rows.size(), input, output);
		recipes.add(recipe);
		return recipe;
	}

	public void addShapelessRecipe(ItemStack output, Object... args) {
		List<ItemStack> input = new ArrayList<>();
		for (Object arg : args) {
			input.add(toStack(arg));
		}
		recipes.add(new ShapelessRecipe(output, input));
	}

	private static ItemStack toStack(Object ingredient) {
		if (ingredient instanceof ItemStack) {
			return ((ItemStack) ingredient).copy();
		}
		return ingredient instanceof Block ? new ItemStack((Block) ingredient, 1, 32767) : new ItemStack((Item) ingredient, 1, 32767);
	}

	public ItemStack findMatchingRecipe(CraftingInventory inventory, World world) {
		for (RecipeType recipe : recipes) {
			if (recipe.matches(inventory, world)) {
				return recipe.craft(inventory);
			}
		}
		return null;
	}

	/** What stays in the grid after taking the result of the matching recipe (nothing when none matches). */
	public ItemStack[] getRemainingItems(CraftingInventory inventory, World world) {
		for (RecipeType recipe : recipes) {
			if (recipe.matches(inventory, world)) {
				return recipe.getRemainingItems(inventory);
			}
		}
		return new ItemStack[inventory.getSizeInventory()];
	}

	static ItemStack[] containerItems(CraftingInventory inventory) {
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
