// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The player's stacks: slots 0-8 the hotbar, 9-35 the main rows, 36-39 armour (boots first); plus the stack held on the cursor. */
public class PlayerInventory implements Inventory {
	public ItemStack[] mainInventory = new ItemStack[36];
	public ItemStack[] armorInventory = new ItemStack[4];
	public int currentItem;
	public EntityPlayer player;
	private ItemStack itemStack;

	public PlayerInventory(EntityPlayer player) {
		this.player = player;
	}

	@Override
	public int getSizeInventory() {
		return mainInventory.length + armorInventory.length;
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		if (index < 0 || index >= getSizeInventory()) {
			return null;
		}
		return index < mainInventory.length ? mainInventory[index] : armorInventory[index - mainInventory.length];
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		if (index < mainInventory.length) {
			mainInventory[index] = stack;
		} else {
			armorInventory[index - mainInventory.length] = stack;
		}
	}

	public ItemStack getCurrentItem() {
		return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
	}

	/** The stack held on the cursor while a window is open. */
	public ItemStack getItemStack() {
		return itemStack;
	}

	public void setItemStack(ItemStack stack) {
		this.itemStack = stack;
	}

	public int getFirstEmptyStack() {
		for (int i = 0; i < mainInventory.length; ++i) {
			if (mainInventory[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** Tops up matching stacks, then fills the first empty slot; true when the whole stack went in (it is left at size 0). */
	public boolean addItemStack(ItemStack stack) {
		if (stack == null || stack.stackSize <= 0) {
			return false;
		}
		for (int i = 0; i < mainInventory.length && stack.stackSize > 0 && stack.isStackable(); ++i) {
			ItemStack existing = mainInventory[i];
			if (existing != null && existing.isItemValid(stack) && ItemStack.areItemsEqual(existing, stack)) {
				int moved = Math.min(stack.stackSize, Math.min(existing.getMaxStackSize(), getInventoryStackLimit()) - existing.stackSize);
				if (moved > 0) {
					existing.stackSize += moved;
					stack.stackSize -= moved;
				}
			}
		}
		int empty = getFirstEmptyStack();
		if (stack.stackSize > 0 && empty >= 0) {
			mainInventory[empty] = stack.copy();
			stack.stackSize = 0;
		}
		return stack.stackSize == 0;
	}
}
