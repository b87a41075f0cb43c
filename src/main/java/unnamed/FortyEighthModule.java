package unnamed;

public class FortyEighthModule extends KeyBinding {
	public FortyEighthModule() {
		super("FortyEighth", Category.OTHER);
	}
}
