/*
 * Contract for processing a stack at a source, with a no-op default.
 */
package unnamed;

public interface ParticleHandler {
    ParticleHandler DEFAULT_HANDLER = new NoOpParticleHandler();

    ItemStack update(ParticleSource source, ItemStack stack);
}
