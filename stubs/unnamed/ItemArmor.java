// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int armorType;
	/** Armour points this piece gives. */
	public final int damageReduceAmount;

	public ItemArmor(int armorType, int damageReduceAmount, int maxDamage) {
		this.armorType = armorType;
		this.damageReduceAmount = damageReduceAmount;
		setMaxStackSize(1);
		setMaxDamage(maxDamage);
	}
}
