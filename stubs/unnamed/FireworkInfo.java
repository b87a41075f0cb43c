// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** The data of one drawn map, kept by the world under its name. */
public class FireworkInfo {
	public final String name;
	public byte scale;
	public byte dimension;
	public int xCenter;
	public int zCenter;
	public boolean dirty;

	public FireworkInfo(String name) {
		this.name = name;
	}

	/** Centres the map on x, z at the given scale. */
	public void updateLocation(double x, double z, int scale) {
		this.xCenter = (int) Math.floor(x);
		this.zCenter = (int) Math.floor(z);
		this.scale = (byte) scale;
	}

	public void markDirty() {
		dirty = true;
	}
}
