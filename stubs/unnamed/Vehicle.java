// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An entity that carries a rider (a boat, a cart). */
public class Vehicle extends Entity {
	public Vehicle(World world) {
		super(world);
	}
}
