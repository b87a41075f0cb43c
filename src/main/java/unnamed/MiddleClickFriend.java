package unnamed;

public class MiddleClickFriend extends KeyBinding {
	
	int tickCounter = 0;
	
	public MiddleClickFriend() {
		super("MiddleClickFriend", Category.OTHER);
	}
	
	@Override
	public void ensureRegistered() {
		if (!this.isEnabled())
			return;
		// short cooldown so a single click is not handled on several ticks
		if (tickCounter < 10) {
			tickCounter++;
			return;
		}
		// Runs every tick, so it stops quietly while no world or player is loaded.
		if (manager.world == null)
			return;
		if (manager.world.player == null)
			return;
		Entity2 entity = manager.world.player;
		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer target = (EntityPlayer) entity;

		if (manager.settings.middleClickKey.pressed) {
			if (AbilityRegistry.INSTANCE.getFriendManager().contains(target)) {
				AbilityRegistry.INSTANCE.getFriendManager().remove(target);
				AbilityRegistry.debugMode("Friend Removed: "+target.getName());
			} else {
				AbilityRegistry.INSTANCE.getFriendManager().getFriends().add(target.getName());
				AbilityRegistry.debugMode("Friend Added: "+target.getName());
			}
			// Restarting the counter only after a handled press makes the next ten ticks a
			// cooldown.
			tickCounter = 0;
		}
		super.ensureRegistered();
	}

}
