// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The game under another name (same static fields as Minecraft). */
public class ClientFonts extends Minecraft {
}
