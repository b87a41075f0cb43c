package unnamed;

public class RotationUtil {
	// Yaw and pitch that turn the player's eyes to the middle of the given face of the block at x, y, z.
	public static float[] getRotations(double x, double y, double z, Facing facing) {
		EntityPlayer player = Minecraft.player;
		double dx = x + 0.5 + facing.getXOffset() * 0.5 - player.posX;
		double dy = y + 0.5 + facing.getYOffset() * 0.5 - (player.posY + player.getEyeHeight());
		double dz = z + 0.5 + facing.getZOffset() * 0.5 - player.posZ;
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		return new float[] {yaw, pitch};
	}
}
