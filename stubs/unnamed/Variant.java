// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Kinds of one item told apart by metadata; only some can be cooked. */
public enum Variant {
	FIRST(0, true), SECOND(1, true), THIRD(2, false), FOURTH(3, false);

	private final int meta;
	private final boolean enabled;

	Variant(int meta, boolean enabled) {
		this.meta = meta;
		this.enabled = enabled;
	}

	public int getMeta() {
		return meta;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
