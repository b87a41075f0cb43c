// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** An item that stands for a block kind, with a number and a strength of its own. */
public class BaseBlock extends Item {
	protected final int id;
	protected final float hardness;
	protected final boolean flag;

	public BaseBlock(int id, float hardness, boolean flag) {
		this.id = id;
		this.hardness = hardness;
		this.flag = flag;
	}
}
