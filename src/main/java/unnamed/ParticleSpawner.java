/*
 * Default handler that throws one item from the stack as a moving item entity, then plays two
 * world effects at the source block. update is final and fixes the order doUpdate, playEffect,
 * playEffectWithData, so subclasses change behaviour by overriding those steps.
 */
package unnamed;

public class ParticleSpawner implements ParticleHandler {
    private static final String
            CLASS_ID_BASE = "CL_00001195";

    @Override
    public final ItemStack update(ParticleSource source, ItemStack stack) {
        //Do primary behaviour
        ItemStack split = doUpdate(source, stack);

        //Play effects
        playEffect(source);
        playEffectWithData(source, ParticleUtil.facingOf(source.getEntityId()));

        return split;
    }

    protected ItemStack doUpdate(ParticleSource source, ItemStack stack) {
        Facing facing = ParticleUtil.facingOf(source.getEntityId());
        PositionSource pos = ParticleUtil.positionOf(source);

        // The one-item split is what gets spawned, while the caller gets the original stack object
        // back.
        ItemStack split = stack.splitStack(1);
        spawnParticles(source.getWorld(), split, 6, facing, pos);

        return stack;
    }

    public static void spawnParticles(World world, ItemStack stack, int spread, Facing facing, PositionSource pos) {
        double x = pos.getPosX();
        double y = pos.getPosY();
        double z = pos.getPosZ();

        double spawnY;
        // Vertical facings lower the spawn height by 0.125, all others by 5/32 (0.15625).
        if(facing.getAxis() == Axis.Y) {
            spawnY = y - 0.125D;
        } else {
            spawnY = y - (5.0D / 32.0D);
        }

        ItemEntity item = new ItemEntity(world, x, spawnY, z, stack);
        // Forward speed scale lies in [0.2, 0.3); the Gaussian jitter below has standard deviation
        // 0.0075 times spread, 0.045 for the spread of 6 used by doUpdate.
        double scale = world.rand.nextDouble() * 0.1D + 0.2D;
        item.motionX = facing.getXOffset() * scale;
        item.motionY = 0.20000000298023224D;
        item.motionZ = facing.getZOffset() * scale;
        item.motionX += world.rand.nextGaussian() * 0.007499999832361937D * (double)spread;
        item.motionY += world.rand.nextGaussian() * 0.007499999832361937D * (double)spread;
        item.motionZ += world.rand.nextGaussian() * 0.007499999832361937D * (double)spread;

        world.spawnEntity(item);
    }

    protected void playEffect(ParticleSource source) {
        source.getWorld().playAuxEffect(1000, source.getBlockPos(),0);
    }

    protected void playEffectWithData(ParticleSource source, Facing facing) {
        source.getWorld().playAuxEffect(2000, source.getBlockPos(), computeSlot(facing));
    }

    // Maps the x/z offsets (-1..1 each) onto a 3x3 grid index
    private int computeSlot(Facing facing) {
        // Example: x offset 1 and z offset -1 give 2 + 0 * 3 = 2.
        return (facing.getXOffset() + 1) + (facing.getZOffset() + 1) * 3;
    }
}
