// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class ItemBow extends Item {
	public ItemBow() {
		setMaxStackSize(1);
		setMaxDamage(384);
	}

	@Override
	public int getMaxItemUseDuration() {
		return 72000;
	}
}
