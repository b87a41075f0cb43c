package unnamed;

public class EighthModule extends KeyBinding {
	public EighthModule() {
		super("Eighth", Category.OTHER);
	}
}
