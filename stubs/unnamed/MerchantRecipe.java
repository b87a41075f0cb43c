// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

/** One offer: one or two stacks to pay, one stack sold. */
public class MerchantRecipe {
	private final ItemStack buyItem;
	private final ItemStack secondBuyItem;
	private final ItemStack sellItem;
	public int uses;

	public MerchantRecipe(ItemStack buyItem, ItemStack secondBuyItem, ItemStack sellItem) {
		this.buyItem = buyItem;
		this.secondBuyItem = secondBuyItem;
		this.sellItem = sellItem;
	}

	public ItemStack getBuyItem() {
		return buyItem;
	}

	public ItemStack getSecondBuyItem() {
		return secondBuyItem;
	}

	public ItemStack getSellItem() {
		return sellItem;
	}

	/** Whether the two stacks pay for this offer (same items, enough of each). */
	public boolean isPaidBy(ItemStack first, ItemStack second) {
		return pays(first, buyItem) && (secondBuyItem == null ? second == null : pays(second, secondBuyItem));
	}

	private static boolean pays(ItemStack stack, ItemStack price) {
		return stack != null && stack.getItem() == price.getItem() && stack.stackSize >= price.stackSize;
	}
}
