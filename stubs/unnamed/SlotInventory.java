// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An inventory of a fixed number of slots. */
public class SlotInventory implements Inventory {
	protected final ItemStack[] stacks;

	public SlotInventory(int size) {
		this.stacks = new ItemStack[size];
	}

	@Override
	public int getSizeInventory() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : null;
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[index] = stack;
		markDirty();
	}
}
