// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class Villager extends LivingEntity {
	public Villager(World world) {
		super(world);
		name = "Villager";
	}

	/** The villager standing in the block at pos, or null. */
	public static Villager getVillagerAt(World world, BlockPos pos) {
		for (Entity entity : world.loadedEntityList) {
			if (entity instanceof Villager && new BlockPos(entity.posX, entity.posY, entity.posZ).equals(pos)) {
				return (Villager) entity;
			}
		}
		return null;
	}

	/** A new villager in the middle of the block at pos. */
	public static Villager createVillager(World world, BlockPos pos) {
		Villager villager = new Villager(world);
		villager.setPosition(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
		world.spawnEntity(villager);
		return villager;
	}
}
