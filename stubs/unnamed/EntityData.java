// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An experience orb. */
public class EntityData extends Entity {
	public final int xpValue;

	public EntityData(World world, double x, double y, double z, int xpValue) {
		super(world);
		setPosition(x, y, z);
		this.xpValue = xpValue;
	}

	/** The largest power of two not above amount: the size of the next orb. */
	public static int getXpSplit(int amount) {
		return Integer.highestOneBit(Math.max(1, amount));
	}
}
