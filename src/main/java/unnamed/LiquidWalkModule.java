package unnamed;

public class LiquidWalkModule extends KeyBinding {
	public LiquidWalkModule() {
		super("LiquidWalk", Category.MOVEMENT);
	}
}
