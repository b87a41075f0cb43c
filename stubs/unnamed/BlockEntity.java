// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class BlockEntity {
	public World world;
	public BlockPos pos;

	public BlockPos getPos() { return pos; }
}
