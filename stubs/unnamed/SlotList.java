// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A vertical list of rows between top and bottom, scrolled by whole pixels. */
public abstract class SlotList {
	protected final Minecraft client;
	protected int width, height, top, bottom;
	protected final int slotHeight;
	protected int scrolled;

	public SlotList(Minecraft client, int width, int height, int top, int bottom, int slotHeight) {
		this.client = client;
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	protected abstract int getSize();

	/** A row was clicked. */
	protected abstract void drawSlot(int index, boolean doubleClick, int mouseX, int mouseY);

	protected abstract boolean isSelected(int index);

	protected abstract void drawBackground();

	/** Draws one row at x, y. */
	protected abstract void drawEntry(int index, int x, int y, int rowHeight, int mouseX, int mouseY);

	protected int getRowWidth() {
		return 220;
	}

	/** Draws the rows that lie between top and bottom. */
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawBackground();
		int x = width / 2 - getRowWidth() / 2;
		for (int i = 0; i < getSize(); i++) {
			int y = top + 4 + i * slotHeight - scrolled;
			if (y >= top && y + slotHeight <= bottom) {
				if (isSelected(i)) {
					Fonts.drawRect(x, y - 2, x + getRowWidth(), y + slotHeight - 2, 0xFF808080);
				}
				drawEntry(i, x, y, slotHeight - 4, mouseX, mouseY);
			}
		}
	}

	public void scrollBy(int pixels) {
		int max = Math.max(0, getSize() * slotHeight - (bottom - top - 4));
		scrolled = Math.max(0, Math.min(max, scrolled + pixels));
	}

	/** Hands a click inside the list to the row under it. */
	public void mouseClicked(int mouseX, int mouseY) {
		if (mouseY < top || mouseY >= bottom) return;
		int index = (mouseY - top - 4 + scrolled) / slotHeight;
		if (index >= 0 && index < getSize()) {
			drawSlot(index, false, mouseX, mouseY);
		}
	}
}
