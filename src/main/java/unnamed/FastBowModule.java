package unnamed;

public class FastBowModule extends KeyBinding {
	public FastBowModule() {
		super("FastBow", Category.COMBAT);
	}
}
