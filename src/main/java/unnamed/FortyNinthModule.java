package unnamed;

public class FortyNinthModule extends KeyBinding {
	public FortyNinthModule() {
		super("FortyNinth", Category.OTHER);
	}
}
