/*
 * An unstackable misc item that tames an untamed adult horse when used on it, playing a sound and
 * taking one item. Any horse gives true and other entities give false.
 */
package unnamed;

public class HorseArmorItem extends Item {
  private static final String CLASS_ID = "CL_00000059";

  public HorseArmorItem() {
    this.maxStackSize = 1;
    this.setCreativeTab(EntityState.MISC);
  }

  @Override
  public boolean onEntityInteract(ItemStack stack, EntityPlayer player, Entity target) {
    if (target instanceof HorseEntity) {
      HorseEntity horse = (HorseEntity)target;
      if (!horse.isTame() && !horse.isChild()) {
        horse.setTame(true);
        horse.world.playSound(horse, "mob.horse.leather", 0.5F, 1.0F);
        stack.stackSize--;
      }

      // True is returned for every horse, even a tame one or a child where nothing changed.
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onAttack(ItemStack stack, Entity attacker, Entity victim) {
    // Passes the struck entity as the target, with no player.
    this.onEntityInteract(stack, null, victim);
    return true;
  }
}
