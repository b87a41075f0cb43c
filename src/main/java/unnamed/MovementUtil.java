package unnamed;

// Moves the local player sideways: its horizontal speed along the direction its movement keys point in.
public class MovementUtil {
	// The direction the pressed movement keys point in, in radians; callers take its sine and cosine.
	public static float getDirection() {
		return HighJump.getMoveYawRadians();
	}

	public static void setSpeed(double speed) {
		float direction = getDirection();
		Minecraft.player.motionX = -Math.sin(direction) * speed;
		Minecraft.player.motionZ = Math.cos(direction) * speed;
	}

	public static void adjustSpeed(double factor) {
		Minecraft.player.motionX *= factor;
		Minecraft.player.motionZ *= factor;
	}
}
