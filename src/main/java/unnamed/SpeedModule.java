package unnamed;

public class SpeedModule extends KeyBinding {
	public SpeedModule() {
		super("Speed", Category.MOVEMENT);
	}
}
