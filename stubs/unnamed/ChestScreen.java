// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The screen of an open chest: its window and the chest inventory shown in it. */
public class ChestScreen extends GuiScreen {
	public final ChestContainer inventorySlots;
	private final Inventory chest;

	public ChestScreen(ChestContainer inventorySlots, Inventory chest) {
		this.inventorySlots = inventorySlots;
		this.chest = chest;
	}

	public Inventory getInventory() {
		return chest;
	}

	/** Closing the screen (Escape) closes the chest's window too. */
	@Override
	public void onClose() {
		EntityPlayer player = Minecraft.player;
		if (player.openContainer == inventorySlots) {
			inventorySlots.onContainerClosed(player);
			player.openContainer = player.inventoryContainer;
		}
	}
}
