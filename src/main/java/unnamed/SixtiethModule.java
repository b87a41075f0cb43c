package unnamed;

public class SixtiethModule extends KeyBinding {
	public SixtiethModule() {
		super("Sixtieth", Category.OTHER);
	}
}
