// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The screen a slot group belongs to. */
public interface InventoryOwner {
}
