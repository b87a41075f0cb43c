// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** What a look along the player's view hits. */
public class HitResult {
	public final HitType typeOfHit;
	public final Facing sideHit;
	private final BlockPos blockPos;

	public HitResult(HitType typeOfHit, BlockPos blockPos, Facing sideHit) {
		this.typeOfHit = typeOfHit;
		this.blockPos = blockPos;
		this.sideHit = sideHit;
	}

	public BlockPos getBlockPos() { return blockPos; }
}
