// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NbtList {
	private final List<Object> tags = new ArrayList<>();

	public int size() {
		return tags.size();
	}

	public void appendTag(Object tag) {
		tags.add(tag);
	}

	public MapData getCompoundAt(int index) {
		Object tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof MapData ? (MapData) tag : new MapData();
	}

	public NbtList copy() {
		NbtList copy = new NbtList();
		for (Object tag : tags) {
			copy.tags.add(MapData.copyValue(tag));
		}
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NbtList && tags.equals(((NbtList) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
