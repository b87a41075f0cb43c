package unnamed;

public class RegenModule extends KeyBinding {
	public RegenModule() {
		super("Regen", Category.PLAYER);
	}
}
