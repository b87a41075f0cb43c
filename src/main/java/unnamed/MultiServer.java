package unnamed;

public class MultiServer extends KeyBinding {

	int tickCounter = 0;
	boolean pendingReset = false;
	
	public MultiServer() {
		super("Multi-Server", 0, Category.SERVER, false);
	}
	
	@Override
	public void unregister() {
		super.unregister();
	}
	
	@Override
	public void ensureRegistered() {
		if (isEnabled()) {
			tickCounter++;
			// switches itself off again once ten ticks have passed after the reset
			if (pendingReset && tickCounter >= 10) {
				toggle();
				pendingReset = false;
				tickCounter = 0;
			}
		}
	}
	
	@Override
	public void register() {
		mc.resetState();
		// Marks this enable as a one-shot reset, so ensureRegistered toggles it off after ten
		// ticks.
		pendingReset = true;
		super.register();
	}
}
