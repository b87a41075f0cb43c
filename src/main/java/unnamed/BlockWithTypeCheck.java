/*
 * A block type that, when used on the top face of a block of secondaryType with open sky above,
 * sets the cell above to primaryType's default state and takes one item from the stack. Any other
 * face, target block or missing edit permission returns false and changes nothing.
 */
package unnamed;

public class BlockWithTypeCheck extends BaseBlock {
  private Block primaryType;
  private Block secondaryType;
  private static final String CLASS_ID = "CL_00000060";

  public BlockWithTypeCheck(int id, float hardness, Block primaryType, Block secondaryType) {
    super(id, hardness, false);
    this.primaryType = primaryType;
    this.secondaryType = secondaryType;
  }

  @Override
  public boolean onBlockInteract(ItemStack stack, EntityPlayer player, World world, BlockPos pos, Facing side, float localX, float localY, float localZ) {
    if(side != Facing.UP) {
      return false;
    } else if(!player.canPlayerEdit(pos.offset(side), side, stack)) {
      return false;
    } else {
      if(world.getBlockState(pos).getBlock() == this.secondaryType && world.canSeeSky(pos.up())) {
        world.setBlockState(pos.up(), primaryType.getDefaultState());
        stack.stackSize--;
        return true;
      }

      return false;
    }
  }
}
