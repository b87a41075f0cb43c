// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class EnchantmentData {
	public final EnchantmentIndex enchantment;
	public final int level;

	public EnchantmentData(EnchantmentIndex enchantment, int level) {
		this.enchantment = enchantment;
		this.level = level;
	}
}
