// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** A dropped stack lying in the world. */
public class ItemEntity extends Entity {
	public ItemStack stack;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.stack = stack;
		width = 0.25F;
		height = 0.25F;
		setPosition(x, y, z);
		name = "Item";
	}

	/** Ticks before a player may pick the item up. */
	public int pickupDelay;

	public void setDefaultPickupDelay() {
		pickupDelay = 10;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		moveWithPhysics();
	}
}
