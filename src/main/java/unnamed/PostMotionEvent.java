package unnamed;

// Posted each tick after the player's motion packet.
public class PostMotionEvent {
}
