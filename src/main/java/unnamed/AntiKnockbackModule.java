package unnamed;

public class AntiKnockbackModule extends KeyBinding {
	public AntiKnockbackModule() {
		super("AntiKnockback", Category.COMBAT);
	}
}
