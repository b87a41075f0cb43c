// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** Server to players: the block now at a position (after it was broken). */
public class BlockDestroyPacket implements Packet {
	public final BlockPos pos;
	public final BlockState state;

	public BlockDestroyPacket(World world, BlockPos pos) {
		this.pos = pos;
		this.state = world.getBlockState(pos);
	}
}
