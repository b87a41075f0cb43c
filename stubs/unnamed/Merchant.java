// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A trader: its offers and the player trading with it. */
public class Merchant {
	private final List<MerchantRecipe> recipes = new ArrayList<>();
	private EntityPlayer customer;

	public List<MerchantRecipe> getRecipes(EntityPlayer player) {
		return recipes;
	}

	public EntityPlayer getCustomer() {
		return customer;
	}

	public void setCustomer(EntityPlayer customer) {
		this.customer = customer;
	}

	public void useRecipe(MerchantRecipe recipe) {
		++recipe.uses;
	}
}
