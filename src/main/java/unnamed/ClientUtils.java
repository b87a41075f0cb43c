package unnamed;

public class ClientUtils {
	// The block at the entity's feet, offset blocks lower.
	public static Block getBlockUnder(Entity entity, double offset) {
		return Minecraft.world.getBlockState(new BlockPos(entity.posX, entity.posY - offset, entity.posZ)).getBlock();
	}
}
