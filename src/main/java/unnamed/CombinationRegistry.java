/*
 * A singleton lookup table maps input stacks to result stacks, and a second table maps result
 * stacks to float weights. The private constructor fills both through the addRecipe overloads,
 * which all end in the ItemStack form; the Block and Item forms register damage 32767, so any
 * damage of that item matches. getOutput and getWeight scan their table with matches and return
 * the first hit, or null and 0.0f when nothing matches. When several keys match, HashMap iteration
 * order decides which one wins.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class CombinationRegistry {
	/**
	 * Created when the class initializes, so the built-in recipes are present before getInstance
	 * can return it.
	 */
	private static final CombinationRegistry instance = new CombinationRegistry();
	/**
	 * Maps each input key to its result; a key may carry damage 32767 as a wildcard.
	 */
	private Map outputs = Maps.newHashMap();
	/**
	 * Keyed by the result stack, not the input, so a weight is looked up with an output.
	 */
	private Map weights = Maps.newHashMap();
	private static final String classId = "CL_00000085";

	public static CombinationRegistry getInstance() {
		return instance;
	}

	private CombinationRegistry() {
		this.addRecipe(ItemId.ITEM_ID_1, new ItemStack(Items.ITEM_1), 0.7f);
		this.addRecipe(ItemId.ITEM_ID_2, new ItemStack(Items.ITEM_2), 1.0f);
		this.addRecipe(ItemId.ITEM_ID_3, new ItemStack(Items.ITEM_3), 1.0f);
		this.addRecipe(ItemId.ITEM_ID_4, new ItemStack(ItemId.ITEM_ID_20), 0.1f);
		this.addRecipe(Items.ITEM_4, new ItemStack(Items.ITEM_5), 0.35f);
		this.addRecipe(Items.ITEM_6, new ItemStack(Items.ITEM_7), 0.35f);
		this.addRecipe(Items.ITEM_8, new ItemStack(Items.ITEM_9), 0.35f);
		this.addRecipe(Items.ITEM_10, new ItemStack(Items.ITEM_11), 0.35f);
		this.addRecipe(Items.ITEM_12, new ItemStack(Items.ITEM_13), 0.35f);
		this.addRecipe(ItemId.ITEM_ID_5, new ItemStack(ItemId.ITEM_ID_6), 0.1f);
		// An exact damage on the input key matches only that variant, not every damage of the
		// item.
		this.addRecipe(new ItemStack(ItemId.ITEM_ID_7, 1, ItemVariant.VARIANT_E), new ItemStack(ItemId.ITEM_ID_7, 1, ItemVariant.VARIANT_G), 0.1f);
		this.addRecipe(Items.ITEM_14, new ItemStack(Items.ITEM_15), 0.3f);
		this.addRecipe(ItemId.ITEM_ID_8, new ItemStack(ItemId.ITEM_ID_19), 0.35f);
		this.addRecipe(ItemId.ITEM_ID_9, new ItemStack(Items.ITEM_16, 1, DyeColor.GREEN.getMetadata()), 0.2f);
		this.addRecipe(ItemId.ITEM_ID_10, new ItemStack(Items.ITEM_17, 1, 1), 0.15f);
		this.addRecipe(ItemId.ITEM_ID_11, new ItemStack(Items.ITEM_17, 1, 1), 0.15f);
		this.addRecipe(ItemId.ITEM_ID_12, new ItemStack(Items.ITEM_18), 1.0f);
		this.addRecipe(Items.ITEM_20, new ItemStack(Items.ITEM_19), 0.35f);
		this.addRecipe(ItemId.ITEM_ID_13, new ItemStack(Items.ITEM_21), 0.1f);
		this.addRecipe(new ItemStack(ItemId.ITEM_ID_14, 1, 1), new ItemStack(ItemId.ITEM_ID_14, 1, 0), 0.15f);
		// Adds one recipe per enabled Variant, and input and output share its meta: ITEM_22 with
		// meta m gives ITEM_23 with meta m.
		for (Variant variant : Variant.values()) {
			if (!variant.isEnabled()) continue;
			this.addRecipe(new ItemStack(Items.ITEM_22, 1, variant.getMeta()), new ItemStack(Items.ITEM_23, 1, variant.getMeta()), 0.35f);
		}
		this.addRecipe(ItemId.ITEM_ID_15, new ItemStack(Items.ITEM_17), 0.1f);
		this.addRecipe(ItemId.ITEM_ID_16, new ItemStack(Items.ITEM_24), 0.7f);
		this.addRecipe(ItemId.ITEM_ID_17, new ItemStack(Items.ITEM_16, 1, DyeColor.BLUE.getMetadata()), 0.2f);
		this.addRecipe(ItemId.ITEM_ID_18, new ItemStack(Items.ITEM_25), 0.2f);
	}

	/**
	 * Converts the block to its item, then falls through to the wildcard-damage form.
	 */
	public void addRecipe(Block block, ItemStack result, float weight) {
		this.addRecipe(Item.getItemFromBlock(block), result, weight);
	}

	public void addRecipe(Item item, ItemStack result, float weight) {
		// 32767 acts as a wildcard damage value
		this.addRecipe(new ItemStack(item, 1, 32767), result, weight);
	}

	/**
	 * Every overload ends here; the weight is stored against the result.
	 */
	public void addRecipe(ItemStack input, ItemStack result, float weight) {
		this.outputs.put(input, result);
		this.weights.put(result, Float.valueOf(weight));
	}

	/**
	 * Linear scan over all entries, so each lookup costs time in proportion to the number of
	 * recipes.
	 */
	public ItemStack getOutput(ItemStack stack) {
		Iterator iterator = this.outputs.entrySet().iterator();
		Map.Entry entry;
		do {
			if (!iterator.hasNext()) {
				return null;
			}
			entry = (Map.Entry)iterator.next();
		} while (!this.matches(stack, (ItemStack)entry.getKey()));
		return (ItemStack)entry.getValue();
	}

	/**
	 * The second argument is the registered key. Items compare by identity, and a key damage of
	 * 32767 accepts any damage in stack.
	 */
	private boolean matches(ItemStack stack, ItemStack key) {
		// For example, a key damage of 32767 with stack damage 5 gives true, and a key damage of 1
		// with stack damage 0 gives false.
		return key.getItem() == stack.getItem() && (key.getItemDamage() == 32767 || key.getItemDamage() == stack.getItemDamage());
	}

	/**
	 * Hands out the live map, so changes made by callers affect later getOutput calls.
	 */
	public Map getOutputs() {
		return this.outputs;
	}

	/**
	 * The stack passed in is compared against result keys; without a match it returns 0.0f.
	 */
	public float getWeight(ItemStack stack) {
		Iterator iterator = this.weights.entrySet().iterator();
		Map.Entry entry;
		do {
			if (!iterator.hasNext()) {
				return 0.0f;
			}
			entry = (Map.Entry)iterator.next();
		} while (!this.matches(stack, (ItemStack)entry.getKey()));
		return ((Float)entry.getValue()).floatValue();
	}
}
