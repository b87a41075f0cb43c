// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ChestBlock extends Block {
	public ChestBlock(String name) {
		super(name, Material.WOOD, 2.5F);
	}

	/** The chest's container: the chest entity at the position, or null when there is none. */
	public TileEntityBlock getContainer(World world, BlockPos pos) {
		BlockEntity entity = world.getBlockEntity(pos);
		return entity instanceof ChestEntity ? (ChestEntity) entity : null;
	}
}
