package unnamed;

public class ClickTeleport extends KeyBinding {
	public ClickTeleport() {
		super("ClickTeleport", Category.MOVEMENT);
	}
}
