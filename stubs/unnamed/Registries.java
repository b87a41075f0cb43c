// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A kind of block (Phase gives it a full-cube box). */
public class Registries extends Block {
	public Registries(String name, Material material, float hardness) {
		super(name, material, hardness);
	}
}
