package unnamed;

public class AlwaysActivatableBlock extends BaseEnchantItem {
  private static final String registryKey = "CL_00000065";

  @Override
  public boolean hasEffect(ItemStack stack) {
    // Every stack reports the effect, whatever data it holds.
    return true;
  }
}
