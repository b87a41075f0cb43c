// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Something that keeps stacks in numbered slots. */
public interface Inventory {
	int getSizeInventory();

	ItemStack getStackInSlot(int index);

	void setInventorySlotContents(int index, ItemStack stack);

	/** Takes up to count items out of a slot; the slot empties when all are taken. */
	default ItemStack decrStackSize(int index, int count) {
		ItemStack stack = getStackInSlot(index);
		if (stack == null) {
			return null;
		}
		if (stack.stackSize <= count) {
			setInventorySlotContents(index, null);
			return stack;
		}
		ItemStack taken = stack.splitStack(count);
		markDirty();
		return taken;
	}

	default ItemStack removeStackFromSlot(int index) {
		ItemStack stack = getStackInSlot(index);
		if (stack != null) {
			setInventorySlotContents(index, null);
		}
		return stack;
	}

	default int getInventoryStackLimit() {
		return 64;
	}

	default void markDirty() {
	}

	default boolean isUsableByPlayer(EntityPlayer player) {
		return true;
	}

	default void openInventory(EntityPlayer player) {
	}

	default void closeInventory(EntityPlayer player) {
	}

	default int getField(int id) {
		return 0;
	}

	default void setField(int id, int value) {
	}
}
