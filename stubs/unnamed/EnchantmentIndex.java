// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An enchantment: id, weight (rarer = lower), highest level, what it goes on; two of one nonzero group exclude each other. */
public class EnchantmentIndex {
	private static final Map<Integer, EnchantmentIndex> BY_ID = new HashMap<>();
	public static final EnchantmentIndex protection = new EnchantmentIndex(0, "protection", 10, 4, ItemArmor.class, 1);
	public static final EnchantmentIndex sharpness = new EnchantmentIndex(1, "sharpness", 10, 5, ItemTool.class, 2);
	public static final EnchantmentIndex smite = new EnchantmentIndex(2, "smite", 5, 5, ItemTool.class, 2);
	public static final EnchantmentIndex unbreaking = new EnchantmentIndex(3, "unbreaking", 5, 3, Item.class, 0);
	public static final EnchantmentIndex looting = new EnchantmentIndex(4, "looting", 2, 3, ItemTool.class, 0);
	public static final EnchantmentIndex silkTouch = new EnchantmentIndex(5, "silk_touch", 1, 1, ItemTool.class, 0);

	public final int effectId;
	private final String name;
	private final int weight;
	private final int maxLevel;
	private final Class<? extends Item> target;
	private final int group;

	private EnchantmentIndex(int effectId, String name, int weight, int maxLevel, Class<? extends Item> target, int group) {
		this.effectId = effectId;
		this.name = name;
		this.weight = weight;
		this.maxLevel = maxLevel;
		this.target = target;
		this.group = group;
		BY_ID.put(effectId, this);
	}

	public static EnchantmentIndex getEnchantmentById(int id) {
		return BY_ID.get(id);
	}

	public int getWeight() {
		return weight;
	}

	public int getMinId() {
		return 1;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canApply(ItemStack stack) {
		return target.isInstance(stack.getItem()) && stack.isDamageable();
	}

	public boolean canApplyTogether(EnchantmentIndex other) {
		return other != this && (group == 0 || other.group != group);
	}

	/** The tooltip line for this enchantment at a level. */
	public String createData(int level) {
		return name + " " + level;
	}
}
