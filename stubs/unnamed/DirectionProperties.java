// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class DirectionProperties {
	public static final String FACING = "facing";
}
