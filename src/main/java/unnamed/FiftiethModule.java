package unnamed;

public class FiftiethModule extends KeyBinding {
	public FiftiethModule() {
		super("Fiftieth", Category.OTHER);
	}
}
