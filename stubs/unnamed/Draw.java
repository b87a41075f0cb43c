// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game's 2D drawing under another name (same static members as Fonts). */
public class Draw extends Fonts {
}
