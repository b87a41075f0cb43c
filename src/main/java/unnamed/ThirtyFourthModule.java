package unnamed;

public class ThirtyFourthModule extends KeyBinding {
	public ThirtyFourthModule() {
		super("ThirtyFourth", Category.OTHER);
	}
}
