/*
 * Contract for a crafting recipe: test a grid, build its result, and report leftover items.
 */
package unnamed;

public interface RecipeType {
   boolean matches(CraftingInventory inventory, World world);

   ItemStack craft(CraftingInventory inventory);

   int getSize();

   ItemStack getRemainingItem();

   ItemStack[] getRemainingItems(CraftingInventory inventory);
}
