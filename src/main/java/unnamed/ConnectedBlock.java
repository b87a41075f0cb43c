/*
 * An item that, when used on the top face of a block of secondaryType with open sky above, sets
 * the cell above to primaryType's default state and takes one item from the stack. The constructor
 * puts it in the building-blocks creative tab; every other case returns false.
 */
package unnamed;

public class ConnectedBlock extends Item {
  private Block primaryType;
  private Block secondaryType;
  private static final String CLASS_ID = "CL_00000061";

  public ConnectedBlock(Block primaryType, Block secondaryType) {
    this.primaryType = primaryType;
    this.secondaryType = secondaryType;
    this.setCreativeTab(EntityState.BUILDING_BLOCKS);
  }

  @Override
  public boolean onBlockInteract(ItemStack stack, EntityPlayer player, World world, BlockPos pos, Facing side, float localX, float localY, float localZ) {
    if(side != Facing.UP) {
      return false;
    } else if(!player.canPlayerEdit(pos.offset(side), side, stack)) {
      return false;
    } else {
      if(world.getBlockState(pos).getBlock() == this.secondaryType && world.canSeeSky(pos.up())) {
        world.setBlockState(pos.up(), this.primaryType.getDefaultState());
        stack.stackSize--;
        return true;
      } else {
        return false;
      }
    }
  }
}
