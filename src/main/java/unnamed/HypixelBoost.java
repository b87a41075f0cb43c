package unnamed;

import org.lwjgl.input.Keyboard;

public class HypixelBoost extends KeyBinding {

	public HypixelBoost() {
		super("HypixelBoost", Keyboard.KEY_G, Category.MOVEMENT);
	}
	
	@Override
	public void unregister() {
		mc.timer.timerSpeed = 1f;
	}
	
	@Override
	public void ensureRegistered() {
		if(this.isEnabled()) {
			mc.timer.timerSpeed = (mc.player.ticksExisted % 3) == 0 ? 2.63f : 2.78f;
		}
	}

}
