// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class EntityEnderman extends LivingEntity {
	public EntityEnderman(World world) {
		super(world);
	}
}
