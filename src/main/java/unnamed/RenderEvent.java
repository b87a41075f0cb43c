package unnamed;

// Posted on each world render pass.
public class RenderEvent {
	private static float partialTicks;

	public RenderEvent(float partialTicks) {
		RenderEvent.partialTicks = partialTicks;
	}

	public static float getPartialTicks() {
		return partialTicks;
	}
}
