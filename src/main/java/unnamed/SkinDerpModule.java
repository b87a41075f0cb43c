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
    public void onPreUpdate(UpdateEvent event)
    {
        Minecraft.gameSettings.setModelPart(PlayerModelPart.HAT, new Random().nextBoolean());
        Minecraft.gameSettings.setModelPart(PlayerModelPart.JACKET, new Random().nextBoolean());
        Minecraft.gameSettings.setModelPart(PlayerModelPart.LEFT_PANTS_LEG, new Random().nextBoolean());
        Minecraft.gameSettings.setModelPart(PlayerModelPart.RIGHT_PANTS_LEG, new Random().nextBoolean());
        Minecraft.gameSettings.setModelPart(PlayerModelPart.LEFT_SLEEVE, new Random().nextBoolean());
        Minecraft.gameSettings.setModelPart(PlayerModelPart.RIGHT_SLEEVE, new Random().nextBoolean());
    }
}
