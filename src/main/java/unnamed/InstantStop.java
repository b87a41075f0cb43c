package unnamed;

public class InstantStop extends KeyBinding{

	public static boolean hidden = false;

	public boolean getHidden() {
		return hidden;
	}

	public static void setHidden(boolean hidden) {
		InstantStop.hidden = hidden;
	}

	public InstantStop() {
		super("InstantStop", 0, Category.MOVEMENT);
	}
	
	@Override
	public void ensureRegistered() {
		EntityPlayer player = Minecraft.player;
		if(this.isEnabled() && player.moveForward == 0f && player.moveStrafe == 0f) {
			player.motionX = 0d;
			player.motionZ = 0d;
			if(hidden)
				player.motionY = 0d;
		}
	}

	@Override
	public void register() {
		super.register();
	}

	@Override
	public void unregister() {
		super.unregister();
	}




}
