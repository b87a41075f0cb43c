package unnamed;

public class FlightModule extends KeyBinding {
	public FlightModule() {
		super("Flight", Category.MOVEMENT);
	}
}
