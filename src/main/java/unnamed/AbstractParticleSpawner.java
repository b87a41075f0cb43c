/*
 * Base for handlers that launch a particle entity instead of an item. doUpdate gets a particle
 * from the subclass, aims it along the source's facing, spawns it and takes one item off the
 * stack; the inherited final update then plays the effects.
 */
package unnamed;

public abstract class AbstractParticleSpawner extends ParticleSpawner {
    private static final String
            CLASS_ID_SPAWN = "CL_00001394";

    @Override
    public ItemStack doUpdate(ParticleSource source, ItemStack stack) {
        World world = source.getWorld();
        PositionSource pos = ParticleUtil.positionOf(source);
        Facing facing = ParticleUtil.facingOf(source.getEntityId());

        Particle particle = createParticle(world, pos);

        //Give the particle a velocity
        particle.setSpawnData(
                facing.getXOffset(), facing.getYOffset() + 0.1F, facing.getZOffset(), getSize(), getRange()
        );

        // The cast requires every createParticle result to be an Entity too, or this throws
        // ClassCastException.
        world.spawnEntity((Entity) particle);
        stack.splitStack(1);

        return stack;
    }

    @Override
    protected void playEffect(ParticleSource source) {
        source.getWorld().playAuxEffect(1002, source.getBlockPos(), 0);
    }

    protected abstract Particle createParticle(World world, PositionSource pos);

    /**
     * getRange and getSize supply the last two setSpawnData arguments; override them to change the
     * defaults of 6 and 1.1.
     */
    protected float getRange() {
        return 6F;
    }

    protected float getSize() {
        return 1.1F;
    }
}
