/*
 * While enabled, each tick toggles the pointed-at player in the friend list when the pick-block
 * key is held, and reports the change in chat.
 */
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
		if (mc.world == null)
			return;
		if (mc.pointedEntity == null)
			return;
		Entity entity = mc.pointedEntity;
		if (!(entity instanceof EntityPlayer))
			return;
		EntityPlayer target = (EntityPlayer) entity;

		if (mc.gameSettings.keyBindPickBlock.pressed) {
			if (AbilityRegistry.INSTANCE.getFriendManager().contains(target)) {
				AbilityRegistry.INSTANCE.getFriendManager().remove(target);
				FusionXClient.sendClientMessage("Friend Removed: "+target.getName());
			} else {
				// Adds the player by name through the list itself, while removal takes the player.
				AbilityRegistry.INSTANCE.getFriendManager().getFriends().add(target.getName());
				FusionXClient.sendClientMessage("Friend Added: "+target.getName());
			}
			// Resetting makes the next ten enabled ticks return early, so a held key does not
			// toggle the player straight back.
			tickCounter = 0;
		}
		super.ensureRegistered();
	}

}
