package unnamed;

public class FourteenthModule extends KeyBinding {
	public FourteenthModule() {
		super("Fourteenth", Category.OTHER);
	}
}
