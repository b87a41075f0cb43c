// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The entries offered to a slot group. */
public class ItemSource {
	private final List<ItemEntry> entries = new ArrayList<ItemEntry>();

	public ItemSource add(ItemEntry entry) {
		entries.add(entry);
		return this;
	}

	public int size() { return entries.size(); }

	public ItemEntry get(int index) { return entries.get(index); }
}
