package unnamed;

public class SecondModule extends KeyBinding {
	public SecondModule() {
		super("Second", Category.OTHER);
	}
}
