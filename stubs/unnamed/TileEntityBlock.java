// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A block entity that keeps items in slots (a chest...) and opens as a screen. */
public class TileEntityBlock extends BlockEntity implements Inventory {
	private final ItemStack[] slots;

	public TileEntityBlock(int size) {
		this.slots = new ItemStack[size];
	}

	@Override
	public int getSizeInventory() { return slots.length; }

	@Override
	public ItemStack getStackInSlot(int index) { return slots[index]; }

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) { slots[index] = stack; }
}
