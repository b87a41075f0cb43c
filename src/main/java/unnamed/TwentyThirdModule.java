package unnamed;

public class TwentyThirdModule extends KeyBinding {
	public TwentyThirdModule() {
		super("TwentyThird", Category.OTHER);
	}
}
