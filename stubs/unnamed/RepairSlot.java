// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The anvil's input inventory; every change tells its container. */
public class RepairSlot extends SlotInventory {
	private final SlotContainer container;

	public RepairSlot(SlotContainer container, String title, boolean hasCustomName, int size) {
		super(size);
		this.container = container;
	}

	@Override
	public void markDirty() {
		container.onInventoryChanged(this);
	}
}
