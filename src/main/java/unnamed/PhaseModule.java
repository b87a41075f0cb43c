package unnamed;

public class PhaseModule extends KeyBinding {
    private double speed = 1.20;

    public PhaseModule() {
        super("Phase", Category.MOVEMENT);
    }

    // Pushes the player forward along the facing direction while sneaking inside a block
    @EventHandler
    private void onMotion(PreMotionEvent event) {
        if (hasValidPath() && Minecraft.player.isSneaking()) {
            float yaw = Minecraft.player.rotationYaw;
            Minecraft.player.move(speed * Math.cos(Math.toRadians((yaw + 90.0f))), 0.00D, speed * Math.sin(Math.toRadians((yaw + 90.0f))));
        }
    }

    // Drops the collision box of blocks from the player's feet up while sneaking
    @EventHandler
    private void onCollision(CollisionEvent event) {
        if (event.getPos() != null && event.getPos().getY() >= Minecraft.player.boundingBox.minY) {
            if (Minecraft.player.isSneaking()) {
                event.setBoundingBox(null);
            }
        }
    }

    @EventHandler
    private void onUpdate(UpdateEvent event) {
       event.setEnabled(true);
    }

    // True if any block collision box overlapping the player's bounding box intersects it
    private boolean hasValidPath() {
        for (int x = MathHelper.floor(Minecraft.player.boundingBox.minX); x < MathHelper.floor(Minecraft.player.boundingBox.maxX) + 1; x++) {
            for (int y = MathHelper.floor(Minecraft.player.boundingBox.minY); y < MathHelper.floor(Minecraft.player.boundingBox.maxY) + 1; y++) {
                for (int z = MathHelper.floor(Minecraft.player.boundingBox.minZ); z < MathHelper.floor(Minecraft.player.boundingBox.maxZ) + 1; z++) {
                    Block block = Minecraft.world.getBlockState(new BlockPos(x, y, z)).getBlock();
                    if (block == null || block instanceof EmptyBlock) { continue; }
                    AxisAlignedBB box = block.getCollisionBoundingBox(Minecraft.world, new BlockPos(x, y, z), Minecraft.world.getBlockState(new BlockPos(x, y, z)));
                    if (block instanceof Registries) {
                        box = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
                    }
                    if (box != null && Minecraft.player.boundingBox.intersectsWith(box)) {
                        return true;
                    }
                }
            }
        } return false;
    }
}
