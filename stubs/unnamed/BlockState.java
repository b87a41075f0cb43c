// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class BlockState {
	private final Block block;
	private final Map<Object, Object> properties;

	public BlockState(Block block) {
		this(block, new LinkedHashMap<Object, Object>());
	}

	private BlockState(Block block, Map<Object, Object> properties) {
		this.block = block;
		this.properties = properties;
	}

	public Block getBlock() { return block; }
	public Map<Object, Object> getProperties() { return properties; }

	public BlockState withProperty(Object key, Object value) {
		Map<Object, Object> copy = new LinkedHashMap<Object, Object>(properties);
		copy.put(key, value);
		return new BlockState(block, copy);
	}

	/** An integer property that was never set reads as 0. */
	public Object getValue(Object key) {
		Object value = properties.get(key);
		return value == null ? Integer.valueOf(0) : value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(block) * 31 + properties.hashCode();
	}
}
