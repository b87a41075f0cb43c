package unnamed;

public class InstantRegen extends KeyBinding {

	public InstantRegen() {
		super("InstantRegen", 0, Category.COMBAT);
	}

	@Override
	public void ensureRegistered() {
		if(this.isEnabled() && mc.player.isPotionActive(Direction.regeneration)) {
			if(mc.player.getHealth() < mc.player.getMaxHealth()) {
				for(int i = 0; i < 100 && mc.player.getHealth() < mc.player.getMaxHealth(); ++i) {
					NetworkHandler.sendPacket(new MovePacket());
				}
			}
		}
		super.ensureRegistered();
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
