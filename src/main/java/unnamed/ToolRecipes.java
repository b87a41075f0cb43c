/*
 * Registers a fixed list of shaped and shapeless recipes in one call, each with its own output and
 * count; nothing is looped or derived.
 */
package unnamed;

public class ToolRecipes {
	private static final String classTag = "CL_00000084";

	public void registerRecipes(RecipeRegistry registry) {
		// Shapeless, so the three ingredients may sit in any slots, in any order.
		registry.addShapelessRecipe(new ItemStack(Items.FLINT), new Object[] {ItemId.WOOD, ItemId.STONE, Items.DIAMOND});
		// One row of stick, brown dye, stick gives eight sugar; the dye is given as a stack so
		// that its metadata selects the colour.
		registry.addShapedRecipe(new ItemStack(Items.SUGAR, 8),
				new Object[] { "#X#", Character.valueOf('X'),
						new ItemStack(Items.DYE, 1, DyeColor.BROWN.getMetadata()),
						Character.valueOf('#'), Items.STICK });
		registry.addShapedRecipe(new ItemStack(Items.REDSTONE), new Object[] { " R ", "CPM", " B ",
						Character.valueOf('R'), new ItemStack(Items.LEATHER),
						Character.valueOf('C'), Items.EMERALD, 
						Character.valueOf('P'), Items.GLOWSTONE_DUST, 
						Character.valueOf('M'), ItemId.WOOD, 
						Character.valueOf('B'), Items.DIAMOND });
		// Same plus shape as the previous recipe, with stone instead of wood in the right cell, so
		// either material yields redstone.
		registry.addShapedRecipe(new ItemStack(Items.REDSTONE), new Object[] { " R ", "CPD", " B ",
						Character.valueOf('R'), new ItemStack(Items.LEATHER),
						Character.valueOf('C'), Items.EMERALD,
						Character.valueOf('P'), Items.GLOWSTONE_DUST, 
						Character.valueOf('D'), ItemId.STONE, 
						Character.valueOf('B'), Items.DIAMOND });
		// Nine gold ingots filling the grid make one wool.
		registry.addShapedRecipe(new ItemStack(ItemId.WOOL), new Object[] { "MMM", "MMM", "MMM",
				Character.valueOf('M'), Items.GOLD_INGOT });
		registry.addShapedRecipe(new ItemStack(Items.GOLD_NUGGET), new Object[] { "M",
				Character.valueOf('M'), Items.GOLD_INGOT });
		registry.addShapedRecipe(new ItemStack(Items.GLASS_PANE, 4), new Object[] { "M",
			Character.valueOf('M'), ItemId.SAPLING });
		registry.addShapelessRecipe(new ItemStack(Items.SNOWBALL), new Object[] {ItemId.SAPLING, Items.FEATHER, Items.BLAZE_POWDER });
		registry.addShapelessRecipe(new ItemStack(Items.BOW), new Object[] {Items.STRING, ItemId.WOOD, Items.FEATHER });
		// One charcoal alone gives two arrows.
		registry.addShapelessRecipe(new ItemStack(Items.ARROW, 2), new Object[] {Items.CHARCOAL });
		registry.addShapelessRecipe(new ItemStack(Items.FIRE_CHARGE), new Object[] {Items.ARROW, Items.COAL });
	}
}
