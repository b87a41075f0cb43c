// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The one-slot inventory that shows a crafting or anvil result. */
public class ResultInventory extends SlotInventory {
	public ResultInventory() {
		super(1);
	}

	/** It keeps one stack, whatever slot number its slot uses. */
	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks[0];
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[0] = stack;
	}

	/** A result is always taken whole. */
	@Override
	public ItemStack decrStackSize(int index, int count) {
		return removeStackFromSlot(index);
	}
}
