/*
 * An unstackable combat item with 238 durability. It loses one point of durability on air-material
 * blocks and AIR, WATER, LAVA, VINE or SNOW. It accepts only AIR, TALL_GRASS and VINE, and gives
 * speed multipliers of 15 for air and 5 for SNOW. Every other block falls back to the superclass.
 */
package unnamed;

public class ToolBlock extends Item {
  private static final String CLASS_ID = "CL_00000062";

  public ToolBlock() {
    this.setMaxStackSize(1);
    this.setMaxDamage(238);
    this.setCreativeTab(EntityState.COMBAT);
  }

  @Override
  public boolean onEntityHit(ItemStack stack, World world, Block block, BlockPos pos, Entity entity) {
    if((block.getMaterial() == Material.AIR)
        || (block == ItemId.AIR)
        || (block == ItemId.WATER)
        || (block == ItemId.LAVA)
        || (block == ItemId.VINE)
        || (block == ItemId.SNOW)) {
      stack.damageItem(1, entity);
      return true;
    } else {
      return super.onEntityHit(stack, world, block, pos, entity);
    }
  }

  @Override
  public boolean acceptsItem(Block block) {
    return (block == ItemId.AIR) ||
        (block == ItemId.TALL_GRASS) ||
        (block == ItemId.VINE);
  }

  @Override
  public float getSpeedMultiplier(ItemStack stack, Block block) {
    // ItemId.AIR and any block of Material.AIR get 15, and this check runs before the SNOW check.
    if(block == ItemId.AIR || (block.getMaterial() == Material.AIR)) {
      return 15.0F;
    } else if(block == ItemId.SNOW) {
      return 5.0F;
    }

    return super.getSpeedMultiplier(stack, block);
  }
}
