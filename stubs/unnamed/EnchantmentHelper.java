// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Enchantments of a stack: a list of {id, lvl} under "ench" (an enchanted book keeps them under "StoredEnchantments"). */
public class EnchantmentHelper {
	private static String key(ItemStack stack) {
		return stack.getItem() == Items.ENCHANTED_BOOK ? "StoredEnchantments" : "ench";
	}

	/** Enchantment id -> level. */
	public static Map getEnchantments(ItemStack stack) {
		Map<Integer, Integer> map = new LinkedHashMap<>();
		MapData tag = stack.getTagCompound();
		if (tag != null && tag.hasKey(key(stack), 9)) {
			NbtList list = (NbtList) tag.getTag(key(stack));
			for (int i = 0; i < list.size(); ++i) {
				map.put((int) list.getCompoundAt(i).getShort("id"), (int) list.getCompoundAt(i).getShort("lvl"));
			}
		}
		return map;
	}

	public static void setEnchantments(Map map, ItemStack stack) {
		NbtList list = new NbtList();
		for (Object o : map.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			MapData data = new MapData();
			data.setShort("id", ((Integer) entry.getKey()).shortValue());
			data.setShort("lvl", ((Integer) entry.getValue()).shortValue());
			list.appendTag(data);
		}
		if (!stack.hasTagCompound()) {
			stack.setTagCompound(new MapData());
		}
		if (list.size() > 0) {
			stack.getTagCompound().setTag(key(stack), list);
		} else {
			stack.getTagCompound().removeTag(key(stack));
		}
	}

	public static int getEnchantmentLevel(int id, ItemStack stack) {
		Integer level = stack == null ? null : (Integer) getEnchantments(stack).get(id);
		return level == null ? 0 : level;
	}

	/** Puts one enchantment that fits the stack (any, for a book) on it, at a level the power allows. */
	public static void addRandomEnchantment(Random random, ItemStack stack, int power) {
		List<EnchantmentIndex> fitting = new java.util.ArrayList<>();
		for (int id = 0; EnchantmentIndex.getEnchantmentById(id) != null; ++id) {
			EnchantmentIndex e = EnchantmentIndex.getEnchantmentById(id);
			if (stack.getItem() == Items.ENCHANTED_BOOK || e.canApply(stack)) {
				fitting.add(e);
			}
		}
		if (!fitting.isEmpty()) {
			EnchantmentIndex e = fitting.get(random.nextInt(fitting.size()));
			Map map = getEnchantments(stack);
			map.put(e.effectId, Math.max(1, Math.min(e.getMaxLevel(), 1 + random.nextInt(Math.max(1, power / 10)))));
			setEnchantments(map, stack);
		}
	}
}
