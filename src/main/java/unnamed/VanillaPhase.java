package unnamed;

public class VanillaPhase extends KeyBinding {
	public VanillaPhase() {
		super("VanillaPhase", Category.MOVEMENT);
	}
}
