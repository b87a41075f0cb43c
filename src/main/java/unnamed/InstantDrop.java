package unnamed;

public class InstantDrop extends KeyBinding {

	public InstantDrop() {
		super("InstantDrop", 0, Category.MOVEMENT);
	}



	@Override
	public void register() {
		super.register();
	}

	@Override
	public void unregister() {
		super.unregister();
	}

	@Override
	public void ensureRegistered() {
		if(this.isEnabled()) {
			if(!mc.player.onGround && mc.player.fallDistance >  3.6945615 && 1 > 0) {
				NetworkHandler.sendPacket(new MovePacket(true));
				mc.player.motionY*=2;
			}
		}
		super.ensureRegistered();
	}

}
