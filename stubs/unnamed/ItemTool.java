// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A tool or weapon: wears down, mends with its repair item. */
public class ItemTool extends Item {
	private final float attackDamage;
	private final Item repairItem;

	public ItemTool(float attackDamage, Item repairItem, int maxDamage) {
		this.attackDamage = attackDamage;
		this.repairItem = repairItem;
		setMaxStackSize(1);
		setMaxDamage(maxDamage);
	}

	public float getAttackDamage() {
		return attackDamage;
	}

	@Override
	public boolean isRepairable(ItemStack toRepair, ItemStack material) {
		return material != null && material.getItem() == repairItem;
	}
}
