// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.List;

/** Told about a container's contents (the game sends them to the other side). */
public interface ContainerListener {
	void sendAllContents(SlotContainer container, List stacks);

	void sendSlotContents(SlotContainer container, int slot, ItemStack stack);

	void sendProgressBarUpdate(SlotContainer container, int id, int value);

	void sendInventory(SlotContainer container, Inventory inventory);
}
