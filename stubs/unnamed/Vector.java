// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A point in the world. */
public class Vector {
	public final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
