// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class RenderEnderDragon extends RenderLiving {
	public RenderEnderDragon(ModelBase model) {
		super(model);
	}
}
