package unnamed;

public class SprintModule extends Module {
   private boolean legitActive = false;

   @Override
   public void init() {
      registerWith(new Setting("Legit", this, true));
   }

   public SprintModule() {
      super("Sprint", 0, Category.MOVEMENT);
   }

   @Override
   public void register() {
      super.register();
   }

   @Override
   public void unregister() {
      super.unregister();
   }

   public static boolean isLegitDisabled() {
      return !newSettingFor(SprintModule.class, "Legit")
              .getBooleanValue();
   }

   @Override
   public void ensureRegistered() {
      if (isEnabled()) {
         if (isLegitDisabled()) {
            if (PlayerUtil.isMoving()) {
               mc.player.setSprinting(true);
            } else {
               mc.player.setSprinting(false);
            }
         } else {
            // Легит-режим: не бежать без ввода движения, бежать при движении вперёд
            if (mc.player.forwardMovement == 0.0F && mc.player.strafeMovement == 0.0F) {
               mc.player.setSprinting(false);
            } else if (mc.player.forwardMovement > 0.0F) {
               mc.player.setSprinting(true);
            }
         }
      }
   }

   public static boolean isSprintEnabled() {
      return Client.instance
              .moduleManager
              .getModule("Sprint")
              .isEnabled();
   }
}
