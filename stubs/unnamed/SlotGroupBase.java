// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A column of entries, slotHeight high each with slotSpacing between them, starting at x, y. */
public abstract class SlotGroupBase {
	protected final World world;
	protected final int x, y, slotWidth, slotHeight, slotSpacing;

	public SlotGroupBase(World world, int x, int y, int slotWidth, int slotHeight, int slotSpacing) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.slotWidth = slotWidth;
		this.slotHeight = slotHeight;
		this.slotSpacing = slotSpacing;
	}

	public abstract Slot getSlot(int index);

	protected abstract int getSlotCount();

	protected abstract boolean isSelectedIndex(int index);

	/** The width the column takes. */
	protected int getExtraWidth() {
		return slotWidth;
	}

	/** The height the column takes. */
	public int getExtraHeight() {
		return getSlotCount() * (slotHeight + slotSpacing);
	}

	public void draw() {
		for (int i = 0; i < getSlotCount(); i++) {
			getSlot(i).draw(x, y + i * (slotHeight + slotSpacing), slotWidth, slotHeight, isSelectedIndex(i));
		}
	}
}
