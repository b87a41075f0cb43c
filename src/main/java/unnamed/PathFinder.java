package unnamed;

public class PathFinder {

	// The nearest living player or mob other than the local player, or null.
	public static LivingEntity findBestTarget() {
		LivingEntity best = null;
		for (Entity entity : Minecraft.world.loadedEntityList) {
			if (entity == Minecraft.player || !(entity instanceof EntityPlayer || entity instanceof MobEntity) || entity.dead || ((LivingEntity) entity).getHealth() <= 0)
				continue;
			if (best == null || Minecraft.player.getDistanceToEntity(entity) < Minecraft.player.getDistanceToEntity(best))
				best = (LivingEntity) entity;
		}
		return best;
	}
}
