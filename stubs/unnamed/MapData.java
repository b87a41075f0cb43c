// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A tag compound: named values of the types 1 byte/boolean, 2 short, 3 int, 8 string, 9 list, 10 compound. */
public class MapData {
	private final Map<String, Object> values = new HashMap<>();

	/**
	 * Long, float, double and array values give 0 here, while the game has type ids of their own
	 * for them.
	 */
	static int typeOf(Object value) {
		return value instanceof Byte ? 1 : value instanceof Short ? 2 : value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof NbtList ? 9 : value instanceof MapData ? 10 : 0;
	}

	/**
	 * The type must match exactly here, while the game's hasKey also takes 99 to mean any numeric
	 * type.
	 */
	public boolean hasKey(String key, int type) {
		return values.containsKey(key) && typeOf(values.get(key)) == type;
	}

	public Object getTag(String key) {
		return values.get(key);
	}

	public void setTag(String key, Object value) {
		values.put(key, value);
	}

	public void removeTag(String key) {
		values.remove(key);
	}

	public short getShort(String key) {
		return hasKey(key, 2) ? (Short) values.get(key) : 0;
	}

	public void setShort(String key, short value) {
		values.put(key, value);
	}

	public int getInteger(String key) {
		return hasKey(key, 3) ? (Integer) values.get(key) : 0;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return hasKey(key, 8) ? (String) values.get(key) : "";
	}

	public void setString(String key, String value) {
		values.put(key, value);
	}

	public boolean getBoolean(String key) {
		return hasKey(key, 1) && (Byte) values.get(key) != 0;
	}

	public void setBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	/** The compound under key, or a new unattached one. */
	public MapData getCompoundTag(String key) {
		return hasKey(key, 10) ? (MapData) values.get(key) : new MapData();
	}

	public MapData copy() {
		MapData copy = new MapData();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			copy.values.put(e.getKey(), copyValue(e.getValue()));
		}
		return copy;
	}

	static Object copyValue(Object value) {
		return value instanceof MapData ? ((MapData) value).copy() : value instanceof NbtList ? ((NbtList) value).copy() : value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MapData && values.equals(((MapData) o).values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}
}
