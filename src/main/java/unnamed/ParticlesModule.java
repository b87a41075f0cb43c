package unnamed;

public class ParticlesModule extends KeyBinding {
	public ParticlesModule() {
		super("Particles", Category.RENDER);
	}
}
