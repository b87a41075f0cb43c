package unnamed;

public class BobbingModule extends KeyBinding {
    public static boolean bobbingActive = false;
    boolean savedBobbing;
    public BobbingModule() {
        super("DankBobbing", 0, Category.RENDER);
    }

    @Override
    public void init() {
        registerWith(new Setting("Multiplier",this, 2.0 ,0.0 ,5.0,true));
    }


    public static double getMultiplier() {
        return newSettingFor(BobbingModule.class, "Multiplier").getValue()*10;

    }

    @Override
    public void register() {
        savedBobbing = Minecraft.gameSettings.bobbing;
        Minecraft.gameSettings.bobbing = true;
        bobbingActive = true;
        super.register();
    }

    @Override
    public void unregister() {
        Minecraft.gameSettings.bobbing = savedBobbing;
        bobbingActive = false;
        super.unregister();
    }
}
