package unnamed;

public class PosUtil {
	// Distance from the player to the middle of the block.
	public static double getDistance(BlockPos pos) {
		return Math.sqrt(Minecraft.player.getDistanceSq(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5));
	}

	// Uses the block (a right click on its top), which opens a chest's screen.
	public static void markChecked(BlockPos pos) {
		Minecraft.playerController.placeBlock(Minecraft.player, Minecraft.world, Minecraft.player.getHeldItem(), pos, Facing.UP, new Vector(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5));
	}
}
