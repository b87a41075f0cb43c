package unnamed;

// Posted once each game tick.
public class UpdateEvent {
	private boolean enabled;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
