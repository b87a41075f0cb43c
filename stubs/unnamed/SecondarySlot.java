// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An entry of the second list: drawn as the first list's are. */
public class SecondarySlot extends PrimarySlot {
	public SecondarySlot(InventoryOwner owner, ItemEntry entry) {
		super(owner, entry);
	}
}
