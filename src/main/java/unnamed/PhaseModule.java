package unnamed;

public class PhaseModule extends Module {
    private double speed = 1.20;

    public PhaseModule() {
        super("Phase", ModuleCategory.MOVEMENT);
    }

    // Pushes the player forward along the facing direction while sneaking inside a block
    @EventHandler
    private void onMotion(PreMotionEvent event) {
        if (hasValidPath() && Minecraft2.player.isSneaking()) {
            float yaw = Minecraft2.player.yaw;
            Minecraft2.player.hudConfig.move(speed * Math.cos(Math.toRadians((yaw + 90.0f))), 0.00D, speed * Math.sin(Math.toRadians((yaw + 90.0f))));
        }
    }

    // Drops the collision box of blocks above the player's feet while sneaking
    @EventHandler
    private void onPacket(PacketEvent event) {
        if (event.getPacket() != null && event.getPacket().y > Minecraft2.player.hudConfig.minY) {
            if (Minecraft2.player.isSneaking()) {
                event.setBoundingBox((AxisAlignedBB) null);
            }
        }
    }

    @EventHandler
    private void onUpdate(UpdateEvent event) {
       event.setEnabled(true);
    }

    // True if any block collision box overlapping the player's bounding box intersects it
    private boolean hasValidPath() {
        for (int x = MathHelper.floor(Minecraft2.player.hudConfig.minX); x < MathHelper.floor(Minecraft2.player.hudConfig.maxX) + 1; x++) {
            for (int y = MathHelper.floor(Minecraft2.player.hudConfig.minY); y < MathHelper.floor(Minecraft2.player.hudConfig.maxY) + 1; y++) {
                for (int z = MathHelper.floor(Minecraft2.player.hudConfig.minZ); z < MathHelper.floor(Minecraft2.player.hudConfig.maxZ) + 1; z++) {
                    Block block = Minecraft2.world.getState(new BlockPos(x, y, z)).getBlock();
                    if (block == null || block instanceof EmptyBlock) { continue; }
                    AxisAlignedBB box = block.getCollisionBoundingBox(Minecraft2.world, new BlockPos(x, y, z), Minecraft2.world.getState(new BlockPos(x, y, z)));
                    if (block instanceof Registries) {
                        box = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
                    }
                    if (box != null && Minecraft2.player.hudConfig.collides(box)) {
                        return true;
                    }
                }
            }
        } return false;
    }
}
