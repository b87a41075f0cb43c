package unnamed;

public class FreeCamModule extends KeyBinding {
	public FreeCamModule() {
		super("FreeCam", Category.PLAYER);
	}
}
