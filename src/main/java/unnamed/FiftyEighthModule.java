package unnamed;

public class FiftyEighthModule extends KeyBinding {
	public FiftyEighthModule() {
		super("FiftyEighth", Category.OTHER);
	}
}
