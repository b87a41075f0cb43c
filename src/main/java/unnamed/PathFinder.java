package unnamed;

public class PathFinder {

	// The nearest living player or mob other than the local player that the player can see, or null.
	public static LivingEntity findBestTarget() {
		LivingEntity best = null;
		for (Entity entity : Minecraft.world.loadedEntityList) {
			if (entity == Minecraft.player || !(entity instanceof EntityPlayer || entity instanceof MobEntity) || entity.dead || ((LivingEntity) entity).getHealth() <= 0 || !Minecraft.player.canSee(entity))
				continue;
			if (best == null || Minecraft.player.getDistanceToEntity(entity) < Minecraft.player.getDistanceToEntity(best))
				best = (LivingEntity) entity;
		}
		return best;
	}
}
