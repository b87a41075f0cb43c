package unnamed;

public class TwentyFifthModule extends KeyBinding {
	public TwentyFifthModule() {
		super("TwentyFifth", Category.OTHER);
	}
}
