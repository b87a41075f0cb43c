// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A block entity with a screen of its own and no slots (a sign). */
public class MenuBlockEntity extends TileEntityBlock {
	public MenuBlockEntity() {
		super(0);
	}
}
