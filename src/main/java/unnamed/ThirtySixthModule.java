package unnamed;

public class ThirtySixthModule extends KeyBinding {
	public ThirtySixthModule() {
		super("ThirtySixth", Category.OTHER);
	}
}
