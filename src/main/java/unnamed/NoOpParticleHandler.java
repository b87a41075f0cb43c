/*
 * Do-nothing handler: update hands back the same stack untouched.
 */
package unnamed;

class NoOpParticleHandler implements ParticleHandler {
    private static final String
            CLASS_ID_NOOP = "CL_00001200";

    @Override
    public ItemStack update(ParticleSource source, ItemStack stack) {
        return stack;
    }
}
