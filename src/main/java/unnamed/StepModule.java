package unnamed;

public class StepModule extends KeyBinding {
	public StepModule() {
		super("Step", Category.MOVEMENT);
	}
}
