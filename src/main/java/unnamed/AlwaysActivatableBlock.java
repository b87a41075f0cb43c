/*
 * Makes every stack of this item report hasEffect as true.
 */
package unnamed;

public class AlwaysActivatableBlock extends Item {
  private static final String CLASS_ID = "CL_00000065";

  @Override
  public boolean hasEffect(ItemStack stack) {
    return true;
  }
}
