// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A block whose items are numbered: each registered item has an id, a name key and a stack limit. */
public class ItemIdRegistry extends Block {
	private final List<Item> items = new ArrayList<Item>();
	private final List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>();

	public ItemIdRegistry(String name, Material material, float hardness) {
		super(name, material, hardness);
	}

	public void register(Item item, String key, int stackLimit) {
		items.add(item);
		entries.add(new AbstractMap.SimpleImmutableEntry<String, Integer>(key, stackLimit));
	}

	public int getIdFromItem(Item item) { return items.indexOf(item); }

	public int getStackLimit(int id) { return entries.get(id).getValue(); }

	public Map.Entry<String, Integer> getEntry(Item item) { return entries.get(getIdFromItem(item)); }
}
