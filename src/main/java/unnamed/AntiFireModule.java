package unnamed;

public class AntiFireModule extends KeyBinding {
	public AntiFireModule() {
		super("AntiFire", Category.PLAYER);
	}
}
