// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Whoever handles incoming packets. */
public interface PacketHandler {
}
