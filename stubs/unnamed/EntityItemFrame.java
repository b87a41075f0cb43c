// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An item frame hung on a block. */
public class EntityItemFrame extends BlockEntity {
}
