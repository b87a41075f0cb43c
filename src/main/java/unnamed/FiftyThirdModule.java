package unnamed;

public class FiftyThirdModule extends KeyBinding {
	public FiftyThirdModule() {
		super("FiftyThird", Category.OTHER);
	}
}
