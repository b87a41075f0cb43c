// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

// Another name the client uses for the game: getMinecraft() is the one game object.
public class World2 extends Minecraft {
	public static Minecraft getMinecraft() {
		return Minecraft.instance;
	}
}
