// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

// Another name the client uses for the game; its static fields are Minecraft's.
public class Minecraft2 extends Minecraft {
}
