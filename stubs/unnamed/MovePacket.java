// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The player's movement: position and / or rotation, and whether it stands on the ground. */
public class MovePacket implements Packet {
	public double x, y, z;
	public float yaw, pitch;
	public boolean onGround;
	public boolean moving;
	public boolean rotating;

	public MovePacket() {
	}

	public MovePacket(boolean onGround) {
		this.onGround = onGround;
	}

	public MovePacket(double x, double y, double z, boolean onGround) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.onGround = onGround;
		this.moving = true;
	}

	public MovePacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
		this(x, y, z, onGround);
		this.yaw = yaw;
		this.pitch = pitch;
		this.rotating = true;
	}

	@Override
	public String toString() {
		return "MovePacket[" + (moving ? x + " " + y + " " + z + " " : "") + (rotating ? yaw + " " + pitch + " " : "") + "onGround=" + onGround + "]";
	}
}
