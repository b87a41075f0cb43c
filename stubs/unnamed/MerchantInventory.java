// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

import java.util.List;

/** The trading window's slots: 0 and 1 the payment, 2 the offer they pay for. */
public class MerchantInventory extends SlotInventory {
	private final EntityPlayer player;
	private final Merchant merchant;
	private MerchantRecipe result;
	private int selectedIndex;

	public MerchantInventory(EntityPlayer player, Merchant merchant) {
		super(3);
		this.player = player;
		this.merchant = merchant;
	}

	public MerchantRecipe getResult() {
		return result;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
		updateResult();
	}

	/** The selected offer if the payment covers it, else the first offer it covers, in either slot order. */
	public void updateResult() {
		result = null;
		List<MerchantRecipe> recipes = merchant.getRecipes(player);
		for (int i = -1; i < recipes.size() && result == null; ++i) {
			int index = i < 0 ? selectedIndex : i;
			MerchantRecipe recipe = index >= 0 && index < recipes.size() ? recipes.get(index) : null;
			if (recipe != null && (recipe.isPaidBy(stacks[0], stacks[1]) || recipe.isPaidBy(stacks[1], stacks[0]))) {
				result = recipe;
			}
		}
		stacks[2] = result == null ? null : result.getSellItem().copy();
	}

	@Override
	public void markDirty() {
		updateResult();
	}
}
