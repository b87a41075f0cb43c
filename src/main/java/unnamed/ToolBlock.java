package unnamed;

public class ToolBlock extends Item {
  private static final String registryKey = "CL_00000062";

  public ToolBlock() {
    this.setMaxStackSize(1);
    this.setMaxDamage(238);
    this.setCreativeTab(EntityState.COMBAT);
  }

  @Override
  public boolean onEntityHit(ItemStack stack, World world, Block state, BlockPos pos, Entity proxy) {
    // Air-material blocks and these listed blocks cost one point of durability, out of 238.
    if((state.getMaterial() == Material.AIR)
        || (state == ItemId.AIR)
        || (state == ItemId.WATER)
        || (state == ItemId.LAVA)
        || (state == ItemId.VINE)
        || (state == ItemId.SNOW)) {
      stack.damageItem(1, proxy);
      return true;
    } else {
      // All other blocks follow the base item's rules.
      return super.onEntityHit(stack, world, state, pos, proxy);
    }
  }

  @Override
  public boolean acceptsItem(Block block) {
    return (block == ItemId.AIR) ||
        (block == ItemId.TALL_GRASS) ||
        (block == ItemId.VINE);
  }

  @Override
  public float getSpeedMultiplier(ItemStack stack, Block state) {
    // Air is mined fastest, at 15, and snow at 5.
    if(state == ItemId.AIR || (state.getMaterial() == Material.AIR)) {
      return 15.0F;
    } else if(state == ItemId.SNOW) {
      return 5.0F;
    }

    return super.getSpeedMultiplier(stack, state);
  }
}
