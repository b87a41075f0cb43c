// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A crafting grid; every change tells its container, which recomputes the result. */
public class CraftingInventory extends SlotInventory {
	private final SlotContainer container;
	private final int width;

	public CraftingInventory(SlotContainer container, int width, int height) {
		super(width * height);
		this.container = container;
		this.width = width;
	}

	public int getWidth() {
		return width;
	}

	/** The stack at column x, row y, or null outside the grid. */
	public ItemStack getStackInRowAndColumn(int x, int y) {
		return x >= 0 && x < width && y >= 0 && y < getSizeInventory() / width ? getStackInSlot(x + y * width) : null;
	}

	@Override
	public void markDirty() {
		container.onInventoryChanged(this);
	}
}
