// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class Material {
	public static final Material AIR = new Material(false, true, false);
	public static final Material WATER = new Material(false, true, true);
	public static final Material LAVA = new Material(false, true, true);
	public static final Material WOOD = new Material(true, false, false);
	public static final Material ROCK = new Material(true, false, false);
	public static final Material IRON = new Material(true, false, false);
	public static final Material GROUND = new Material(true, false, false);
	public static final Material GRASS = new Material(true, false, false);
	public static final Material GLASS = new Material(true, false, false);
	public static final Material PLANTS = new Material(false, false, false);
	public static final Material VINE = new Material(false, true, false);
	public static final Material FIRE = new Material(false, true, false);
	public static final Material SNOW = new Material(false, true, false);
	public static final Material CIRCUITS = new Material(false, false, false);

	/**
	 * Only these three flags exist here; the game's Material also records opacity, whether a tool
	 * is needed and how pistons move it.
	 */
	private final boolean solid, replaceable, liquid;

	public Material(boolean solid, boolean replaceable, boolean liquid) {
		this.solid = solid;
		this.replaceable = replaceable;
		this.liquid = liquid;
	}

	public boolean isSolid() { return solid; }
	public boolean isReplaceable() { return replaceable; }
	public boolean isLiquid() { return liquid; }
}
