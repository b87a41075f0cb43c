// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A named thing listed in a slot group. */
public class ItemEntry {
	public final String name;

	public ItemEntry(String name) {
		this.name = name;
	}
}
