// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Metadata values of block variants. */
public class ItemVariant {
	public static final int VARIANT_E = 0;
	public static final int VARIANT_G = 2;
}
