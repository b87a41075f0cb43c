package unnamed;

public class PlayerUtil {
	// Whether a movement key is held.
	public static boolean isMoving() {
		return Minecraft.player.moveForward != 0.0F || Minecraft.player.moveStrafe != 0.0F;
	}

	public static void damagePlayer(double damage) {
		Minecraft.player.attackEntityFrom((float) damage);
	}
}
