// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An entry showing its name; a selected one is drawn on a grey bar. */
public class PrimarySlot implements Slot {
	public final InventoryOwner owner;
	public final ItemEntry entry;

	public PrimarySlot(InventoryOwner owner, ItemEntry entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void draw(int x, int y, int width, int height, boolean selected) {
		if (selected) {
			Fonts.drawRect(x, y, x + width, y + height, 0xFF808080);
		}
		Minecraft.fontRenderer.drawString(entry.name, x + 2, y + 2, 0xFFFFFF);
	}
}
