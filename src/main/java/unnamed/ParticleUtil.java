package unnamed;

/**
 * Where a dispensing block points and where its items come out.
 */
public class ParticleUtil {
	/** The facing kept in the low three bits of the block's data. */
	public static Facing facingOf(int data) {
		return Facing.getFront(data & 7);
	}

	/** Just outside the middle of the facing side of the block. */
	public static PositionSource positionOf(ParticleSource source) {
		Facing facing = facingOf(source.getEntityId());
		return new FixedPositionSource(source.getPosX() + 0.7D * facing.getXOffset(), source.getPosY() + 0.7D * facing.getYOffset(), source.getPosZ() + 0.7D * facing.getZOffset());
	}
}
