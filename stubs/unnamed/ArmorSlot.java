// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A slot of the player's worn armour: holds one piece of its own type. */
public class ArmorSlot extends InventorySlot {
	private final int armorType;

	public ArmorSlot(SlotContainer container, Inventory inventory, int index, int x, int y, int armorType) {
		super(inventory, index, x, y);
		this.armorType = armorType;
	}

	@Override
	public int getSlotStackLimit() {
		return 1;
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return stack != null && stack.getItem() instanceof ItemArmor && ((ItemArmor) stack.getItem()).armorType == armorType;
	}
}
