package unnamed;

// Posted for each block whose collision box the world hands to a moving entity; a box set to null is not collided with.
public class CollisionEvent {
	private final BlockPos pos;
	private AxisAlignedBB boundingBox;

	public CollisionEvent(BlockPos pos, AxisAlignedBB boundingBox) {
		this.pos = pos;
		this.boundingBox = boundingBox;
	}

	// The block's position.
	public BlockPos getPos() {
		return pos;
	}

	public AxisAlignedBB getBoundingBox() {
		return boundingBox;
	}

	public void setBoundingBox(AxisAlignedBB boundingBox) {
		this.boundingBox = boundingBox;
	}
}
