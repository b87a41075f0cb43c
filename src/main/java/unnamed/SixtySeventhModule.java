package unnamed;

public class SixtySeventhModule extends KeyBinding {
	public SixtySeventhModule() {
		super("SixtySeventh", Category.OTHER);
	}
}
