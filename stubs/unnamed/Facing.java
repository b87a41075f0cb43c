// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public enum Facing {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private final int dx, dy, dz;
	private final Axis axis;

	Facing(int dx, int dy, int dz, Axis axis) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.axis = axis;
	}

	public int getXOffset() { return dx; }
	public int getYOffset() { return dy; }
	public int getZOffset() { return dz; }
	public Axis getAxis() { return axis; }
	public int getIndex() { return ordinal(); }

	public Facing getOpposite() {
		return values()[ordinal() ^ 1];
	}

	/** The facing stored in the low bits of a block's metadata (0..5; 6 and 7 wrap). */
	public static Facing getFront(int index) {
		return values()[Math.abs(index % 6)];
	}
}
