package unnamed;

public class AirJumpModule extends KeyBinding {
    public AirJumpModule() {
        super("AirJump", 0, Category.MOVEMENT);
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
        if (this.isEnabled()) {
            if (!(ClientUtils.getBlockUnder(Minecraft.player, 0.6) instanceof EmptyBlock) && Minecraft.player.collidedVertically) {
                // Send two rising position packets to fake a jump
                NetworkHandler.sendPacket(new MovePacket(Minecraft.player.posX, Minecraft.player.posY + 0.42, Minecraft.player.posZ, Minecraft.player.onGround));
                NetworkHandler.sendPacket(new MovePacket(Minecraft.player.posX, Minecraft.player.posY + 0.75, Minecraft.player.posZ, Minecraft.player.onGround));
                Minecraft.player.motionY = 1.02153838206;
                Minecraft.player.onGround = true;
            }

            if (ClientUtils.getBlockUnder(Minecraft.player, 2.0) instanceof EmptyBlock && !Minecraft.player.onGround) {
                MovementUtil.setSpeed(0.5199999868869781);
            }
        }
    }
}
