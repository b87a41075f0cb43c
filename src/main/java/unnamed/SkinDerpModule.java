package unnamed;

import java.util.Random;

public class SkinDerpModule extends KeyBinding {


    public SkinDerpModule() {

        super("SkinDerp", 0, Category.OTHER);
    }

    @Override
    public void register() {
        super.register();
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @EventHandler
    public void onPreUpdate(PreUpdateEvent event)
    {
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.HAT, new Random().nextBoolean());
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.JACKET, new Random().nextBoolean());
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.LEFT_PANTS_LEG, new Random().nextBoolean());
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.RIGHT_PANTS_LEG, new Random().nextBoolean());
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.LEFT_SLEEVE, new Random().nextBoolean());
        ClientWrapper.player.abilities.setModelPart(PlayerModelPart.RIGHT_SLEEVE, new Random().nextBoolean());
    }
}
