package unnamed;

public class SprintModule extends KeyBinding {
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
              .isEnabled();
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
            // Legit mode: no sprint without movement input, sprint when moving forward
            if (mc.player.moveForward == 0.0F && mc.player.moveStrafe == 0.0F) {
               mc.player.setSprinting(false);
            } else if (mc.player.moveForward > 0.0F) {
               mc.player.setSprinting(true);
            }
         }
      }
   }

   public static boolean isSprintEnabled() {
      return FusionXClient.INSTANCE
              .moduleManager
              .getModuleByName("Sprint")
              .isEnabled();
   }
}
