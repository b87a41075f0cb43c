package unnamed;

public class Timer extends KeyBinding {
	public Timer() {
		super("Timer", Category.MOVEMENT);
	}
}
