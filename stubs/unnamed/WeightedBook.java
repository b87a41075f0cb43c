// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A loot entry: a stack, how many of it (min..max) and how often it is picked (weight). */
public class WeightedBook {
	public final ItemStack stack;
	public final int minCount, maxCount, weight;

	public WeightedBook(ItemStack stack, int minCount, int maxCount, int weight) {
		this.stack = stack;
		this.minCount = minCount;
		this.maxCount = maxCount;
		this.weight = weight;
	}
}
