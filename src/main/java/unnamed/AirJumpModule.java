package unnamed;

public class AirJumpModule extends Module {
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
            if (!(ClientUtils.getBlockUnder(Minecraft2.player, 0.6) instanceof EmptyBlock) && Minecraft2.player.collidedVertically) {
                // Send two rising position packets to fake a jump
                ClientUtils.getMinecraft().player.netHandler.sendPacket(new Packet2(ClientUtils.getMinecraft().player.posX, ClientUtils.getMinecraft().player.posY + 0.42, ClientUtils.getMinecraft().player.posZ, ClientUtils.getMinecraft().player.onGround));
                ClientUtils.getMinecraft().player.netHandler.sendPacket(new Packet2(ClientUtils.getMinecraft().player.posX, ClientUtils.getMinecraft().player.posY + 0.75, ClientUtils.getMinecraft().player.posZ, ClientUtils.getMinecraft().player.onGround));
                Minecraft2.player.motionY = 1.02153838206;
                Minecraft2.player.onGround = true;
            }

            if (ClientUtils.getBlockUnder(Minecraft2.player, 2.0) instanceof EmptyBlock && !Minecraft2.player.onGround) {
                Timer2.setSpeed(0.5199999868869781);
            }
        }
    }
}
