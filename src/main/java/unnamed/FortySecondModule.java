package unnamed;

public class FortySecondModule extends KeyBinding {
	public FortySecondModule() {
		super("FortySecond", Category.OTHER);
	}
}
