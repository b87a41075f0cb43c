/*
 * A world position that also exposes block position, block, entity id and target block entity.
 */
package unnamed;

public interface ParticleSource extends WorldPositionSource {
    @Override
    double getPosX();

    @Override
    double getPosY();

    @Override
    double getPosZ();

    BlockPos getBlockPos();

    Block getDisplayInfo();

    int getEntityId();

    BlockEntity getTarget();
}
