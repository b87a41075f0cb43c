package unnamed;

// Posted on each HUD pass.
public class HudEvent {
	private final float partialTicks;

	public HudEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks() {
		return partialTicks;
	}
}
