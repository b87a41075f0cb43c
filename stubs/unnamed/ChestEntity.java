// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ChestEntity extends TileEntityBlock {
	/** The other half of a double chest, on the side named; null when there is none. */
	public ChestEntity adjacentChestXPos, adjacentChestXNeg, adjacentChestZPos, adjacentChestZNeg;

	public ChestEntity() {
		super(27);
	}
}
