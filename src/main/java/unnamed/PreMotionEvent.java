package unnamed;

// Posted each tick before the player's motion packet; the game sends the yaw and pitch left here.
public class PreMotionEvent {
	public float yaw;
	public float pitch;

	public PreMotionEvent(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
