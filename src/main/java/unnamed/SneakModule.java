package unnamed;

public class SneakModule extends KeyBinding {
    public static boolean sneakBlocked = true;
    public static boolean shouldSneak = false;
    public static boolean isSneaking = true;

    public SneakModule() {

        super("Sneak", 0, Category.MOVEMENT);
    }

    @EventHandler
    public void onPreMotion(PreMotionEvent event) {
        if (!sneakBlocked && !isSneaking) {
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.START_SNEAKING));
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.START_SNEAKING));
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.STOP_SNEAKING));
        }
    }

    @EventHandler
    public void onPacket(PacketReceiveEvent event) {
        if (!sneakBlocked && !isSneaking) {
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.START_SNEAKING));
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.START_SNEAKING));
        }
    }

    @Override
    public void register() {
        super.register();
        shouldSneak = true;
    }

    @Override
    public void unregister() {
        super.unregister();
        if (!isSneaking) {
            Minecraft2.getAbilities().sendPacket(new EntityActionPacket(Minecraft2.localPlayer, EntityAction.STOP_SNEAKING));
        }
        shouldSneak = false;
    }

}
