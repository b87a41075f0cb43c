package unnamed;

public class TwentyFourthModule extends KeyBinding {
	public TwentyFourthModule() {
		super("TwentyFourth", Category.OTHER);
	}
}
