package unnamed;

// Posted when a key press reaches the client.
public class KeyEvent {
	private final int key;

	public KeyEvent(int key) {
		this.key = key;
	}

	public int getKey() {
		return key;
	}
}
