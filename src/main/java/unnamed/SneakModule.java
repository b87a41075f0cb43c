package unnamed;

public class SneakModule extends KeyBinding {
    public static boolean sneakBlocked = false;
    public static boolean shouldSneak = false;
    public static boolean isSneaking = false;

    public SneakModule() {

        super("Sneak", 0, Category.MOVEMENT);
    }

    @EventHandler
    public void onPreMotion(PreMotionEvent event) {
        if (!sneakBlocked && !isSneaking) {
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.START_SNEAKING));
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.START_SNEAKING));
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.STOP_SNEAKING));
        }
    }

    @EventHandler
    public void onPacket(ReceivePacketEvent event) {
        if (!sneakBlocked && !isSneaking) {
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.START_SNEAKING));
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.START_SNEAKING));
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
            NetworkHandler.sendPacket(new EntityActionPacket(Minecraft.player, EntityAction.STOP_SNEAKING));
        }
        shouldSneak = false;
    }

}
