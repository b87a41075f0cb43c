/*
 * An item, stacking to 16, that places a block against any face but the bottom of a solid block.
 * On the top face it sets a SNOW_LAYER state whose LAYERS value comes from the player's yaw; on a
 * side face it sets a LADDER state facing that side. The client stops once the checks pass, while
 * the server places the block, takes one item and may open a menu for a block entity in the new
 * cell.
 */
package unnamed;

public class DirectionalBlock extends Item {
  private static final String CLASS_ID = "CL_00000064";

  public DirectionalBlock() {
    this.maxStackSize = 16;
    this.setCreativeTab(EntityState.DECORATIONS);
  }

  @Override
  public boolean onBlockInteract(ItemStack stack, EntityPlayer player, World world, BlockPos pos, Facing side, float localX, float localY, float localZ) {
    if(side == Facing.DOWN) {
      return false;
    } else if(!world.getBlockState(pos).getBlock().getMaterial().isSolid()) {
      return false;
    } else {
      // From here on, pos is the neighbouring cell that receives the block, not the clicked one.
      pos = pos.offset(side);
      if(!player.canPlayerEdit(pos, side, stack)) {
        return false;
      } else if(!ItemId.SNOW_LAYER.canPlaceBlockAt(world, pos)) {
        return false;
      } else if(world.isRemote) {
        return true;
      } else {
        if(side == Facing.UP) {
          // map the player's yaw to one of 16 rotation steps
          int layer = MathHelper.floor((player.rotationYaw + 180.0F) * 16.0F / 360.0F + 0.5D) & 15;
          // Example: yaw 0 gives floor(8.0 + 0.5) = 8; yaw 170 gives floor(15.56 + 0.5) = 16, and
          // & 15 wraps that to 0.
          world.setBlockState(pos, ItemId.SNOW_LAYER.getDefaultState().withProperty(IntegerProperties.LAYERS, Integer.valueOf(layer)), 3);
        } else {
          world.setBlockState(pos, ItemId.LADDER.getDefaultState().withProperty(DirectionProperties.FACING, side), 3);
        }

        stack.stackSize--;
        BlockEntity entity = world.getBlockEntity(pos);
        if((entity instanceof MenuBlockEntity) && !ItemBlock.isStackAccepted(world, pos, stack)) {
          player.displayInventory((MenuBlockEntity)entity);
        }

        return true;
      }
    }
  }
}
