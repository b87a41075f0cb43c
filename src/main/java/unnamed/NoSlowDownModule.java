package unnamed;

public class NoSlowDownModule extends KeyBinding {
	public NoSlowDownModule() {
		super("NoSlowDown", Category.MOVEMENT);
	}
}
