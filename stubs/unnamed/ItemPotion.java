// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Potions: the metadata picks the effects; bit 16384 marks a splash potion. */
public class ItemPotion extends Item {
	private final Map<Integer, List<PotionEffect>> effects = new HashMap<>();

	public ItemPotion() {
		setMaxStackSize(1);
		setHasSubtypes(true);
	}

	@Override
	public int getMaxItemUseDuration() {
		return 32;
	}

	public ItemPotion addEffect(int meta, PotionEffect effect) {
		effects.computeIfAbsent(meta, k -> new ArrayList<>()).add(effect);
		return this;
	}

	public List<PotionEffect> getEffects(ItemStack stack) {
		return effects.getOrDefault(stack.getMetadata(), new ArrayList<>());
	}

	public static boolean isSplash(int meta) {
		return (meta & 16384) != 0;
	}

	/** A splash potion is thrown: one fewer in the stack; healing splashes heal the thrower. */
	@Override
	public ItemStack onRightClick(ItemStack stack, World world, EntityPlayer player) {
		if (!isSplash(stack.getMetadata())) {
			return stack;
		}
		stack.stackSize--;
		for (PotionEffect effect : getEffects(stack)) {
			if (effect.getPotionId() == Direction.heal.getId()) {
				player.setHealth(player.getHealth() + 4.0F);
			}
		}
		return stack;
	}
}
