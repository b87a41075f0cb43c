package unnamed;

public class SuicideModule extends KeyBinding {
   public SuicideModule() {
      super("Suicide", 0, Category.PLAYER);
   }

   @Override
   public void register() {
      super.register();
   }

   @Override
   public void unregister() {
      super.unregister();
   }

   @Override
   public void ensureRegistered() {
      if (isEnabled()) {
         PlayerUtil.damagePlayer(10.0D);
         toggle();
      }
   }
}
