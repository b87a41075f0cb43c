// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class BlockPos {
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos(BlockPos pos) {
		this(pos.x, pos.y, pos.z);
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	public BlockPos add(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos add(double dx, double dy, double dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos offset(Facing side, int n) {
		return add(side.getXOffset() * n, side.getYOffset() * n, side.getZOffset() * n);
	}

	public BlockPos offset(Facing side) { return offset(side, 1); }
	public BlockPos up() { return offset(Facing.UP); }
	public BlockPos up(int n) { return offset(Facing.UP, n); }
	public BlockPos down() { return offset(Facing.DOWN); }
	public BlockPos down(int n) { return offset(Facing.DOWN, n); }
	public BlockPos north() { return offset(Facing.NORTH); }
	public BlockPos south() { return offset(Facing.SOUTH); }
	public BlockPos west() { return offset(Facing.WEST); }
	public BlockPos east() { return offset(Facing.EAST); }

	public double distanceSq(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BlockPos)) return false;
		BlockPos p = (BlockPos) o;
		return p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
