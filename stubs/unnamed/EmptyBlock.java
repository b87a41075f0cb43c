// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class EmptyBlock extends Block {
	public EmptyBlock(String name) {
		super(name, Material.AIR, 0.0F);
	}
}
