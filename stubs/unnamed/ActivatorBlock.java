// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ActivatorBlock extends Block {
	public ActivatorBlock(String name) {
		super(name, Material.ROCK, 3.0F);
	}
}
