package unnamed;

public class ChestStealer extends KeyBinding {
	public ChestStealer() {
		super("ChestStealer", Category.PLAYER);
	}
}
