package unnamed;

import java.util.Arrays;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ScaffoldModule
extends KeyBinding {
    private static List blockBlacklist;
    private BlockPos targetPos;
    private Facing facing;
    private boolean placing = false;
    private Stopwatch placeTimer = new Stopwatch();
    private Stopwatch towerTimer = new Stopwatch();
    private boolean silentSneaking;
    BlockPos candidatePos = null;

    public ScaffoldModule() {
        super("Scaffold", Category.PLAYER);
        this.registerWith(new Setting("Delay", this, 1.0, 0.0, 20.0, true));
        this.registerWith(new Setting("Tower", this, false));
        this.registerWith(new Setting("Silent", this, true));
        this.registerWith(new Setting("Sneak", this, false));
        this.registerWith(new Setting("SilentSneak", this, false));
        this.registerWith(new Setting("Slow", this, false));
        this.registerWith(new Setting("ESP", this, true));
        this.registerWith(new Setting("NoSwing", this, false));
        blockBlacklist = Arrays.asList(ItemId.BLACKLISTED_1.getName(), ItemId.BLACKLISTED_2.getName(), ItemId.BLACKLISTED_3.getName(), ItemId.BLACKLISTED_4.getName(), ItemId.BLACKLISTED_5.getName());
    }

    @EventHandler
    public void onPreMotion(PreMotionEvent event) {
        if (mc.player.fallDistance > 5.0F) {
            return;
        }
        this.handleSneaking();
        this.placing = false;
        this.targetPos = null;
        this.facing = null;
        this.candidatePos = new BlockPos(mc.player.posX, mc.player.posY - 0.9, mc.player.posZ);
        // search below the player (and one block lower) while the candidate is surrounded by replaceable blocks
        for (int pass = 0; pass <= 1; pass++) {
            BlockPos base = new BlockPos(mc.player.posX, mc.player.posY - 0.9, mc.player.posZ);
            boolean surrounded = mc.world.getBlockState(this.candidatePos.down()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.east()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.north()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.west()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.up()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.south()).getBlock().getMaterial().isReplaceable();
            if (!surrounded) break;
            switch (pass) {
                case 0: {
                    base = new BlockPos(mc.player.posX, mc.player.posY - 0.9, mc.player.posZ);
                    this.candidatePos = new BlockPos(mc.player.posX, mc.player.posY - 0.9, mc.player.posZ);
                    break;
                }
                case 1: {
                    base = new BlockPos(mc.player.posX, mc.player.posY - 1.7, mc.player.posZ);
                    this.candidatePos = new BlockPos(mc.player.posX, mc.player.posY - 1.7, mc.player.posZ);
                }
            }
            for (int step = 1; step <= 4 && mc.world.getBlockState(this.candidatePos.down()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.east()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.north()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.west()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.up()).getBlock().getMaterial().isReplaceable() && mc.world.getBlockState(this.candidatePos.south()).getBlock().getMaterial().isReplaceable(); step++) {
                this.candidatePos = base;
                switch (step) {
                    case 1: {
                        this.candidatePos = this.candidatePos.down();
                        break;
                    }
                    case 2: {
                        this.candidatePos = this.candidatePos.north();
                        break;
                    }
                    case 3: {
                        this.candidatePos = this.candidatePos.east();
                        break;
                    }
                    case 4: {
                        this.candidatePos = this.candidatePos.west();
                        break;
                    }
                }
            }
        }
        if (mc.world.getBlockState(this.candidatePos).getBlock().getMaterial().isReplaceable()) {
            this.updateTarget(this.candidatePos);
            if (this.targetPos != null) {
                float[] rotations = RotationUtil.getRotations(this.targetPos.getX(), this.targetPos.getY(), this.targetPos.getZ(), this.facing);
                float yaw = rotations[0];
                float pitch = Math.min(90.0f, rotations[1] + 9.0f);
                this.placing = true;
                event.yaw = yaw;
                event.pitch = pitch;
            }
        } else {
            this.placeTimer.reset();
        }
    }

    @EventHandler
    public void onPostMotion(PostMotionEvent event) {
        if (mc.player.fallDistance > 5.0F) {
            return;
        }
        if (this.targetPos != null) {
            boolean holdingBlock = false;
            int previousSlot = -1;
            int blockSlot = -1;
            if (this.newSetting("Silent").isEnabled()) {
                for (int slot = 0; slot < 9; slot++) {
                    ItemStack stack = mc.player.inventory.getStackInSlot(slot);
                    if (stack == null || ScaffoldModule.isBlacklistedBlock(stack)) continue;
                    boolean isBlock = false;
                    if (stack.getItem() != null && stack.getItem() instanceof ItemBlock) {
                        isBlock = true;
                    }
                    if (!isBlock) continue;
                    blockSlot = slot;
                }
                if (blockSlot == -1) {
                    return;
                }
                previousSlot = mc.player.inventory.currentItem;
                NetworkHandler.sendPacket(new ClickPacket(blockSlot));
                mc.player.inventory.currentItem = blockSlot;
                holdingBlock = true;
            } else if (!(mc.player.getHeldItem() == null || mc.player.getHeldItem().getItem() == null || !(mc.player.getHeldItem().getItem() instanceof ItemBlock))) {
                holdingBlock = true;
            }
            if (holdingBlock) {
                long delay = (long)(this.newSetting("Delay").getValue() * 100.0 / 2.0);
                long waitTime = mc.world.getBlockState(new BlockPos(mc.player.posX, mc.player.posY - 2.0, mc.player.posZ)).getBlock().getMaterial().isReplaceable() ? delay : 0L;
                boolean placed = this.placeTimer.hasElapsed(waitTime) ? mc.playerController.placeBlock(mc.player, mc.world, mc.player.getHeldItem(), this.targetPos, this.facing, new Vector(this.targetPos.getX(), this.targetPos.getY(), this.targetPos.getZ())) : false;
                if (placed) {
                    this.placeTimer.reset();
                    if (this.newSetting("NoSwing").isEnabled()) {
                        NetworkHandler.sendPacket(new ArmSwingPacket());
                    } else {
                        mc.player.swingItem();
                    }
                }
            }
            if (this.newSetting("Tower").isEnabled() && mc.gameSettings.keyBindJump.pressed && !mc.world.getBlockState(new BlockPos(mc.player.posX, mc.player.posY - 1.0, mc.player.posZ)).getBlock().getMaterial().isReplaceable()) {
                mc.player.motionY = 0.42;
                if (this.towerTimer.hasElapsed(1200L)) {
                    mc.player.motionY = -0.28;
                    this.towerTimer.reset();
                }
            }
            if (this.newSetting("Silent").isEnabled() && previousSlot != -1) {
                NetworkHandler.sendPacket(new ClickPacket(previousSlot));
                mc.player.inventory.currentItem = previousSlot;
            }
        }
    }

    @EventHandler
    public void onRender(RenderEvent event) {
        BlockPos pos = null;
        boolean solidBelow = this.candidatePos != null && !mc.world.getBlockState(this.candidatePos).getBlock().getMaterial().isReplaceable();
        boolean notJumping = !mc.gameSettings.keyBindJump.pressed;
        pos = new BlockPos(mc.player.posX + (solidBelow ? (notJumping ? -MathHelper.sin(MovementUtil.getDirection()) * 0.9 : 0.0) : 0.0), mc.player.posY - (notJumping ? 1.0 : 0.1), mc.player.posZ + (solidBelow ? (notJumping ? MathHelper.cos(MovementUtil.getDirection()) * 0.9 : 0.0) : 0.0));
        if (pos == null || !mc.world.getBlockState(pos).getBlock().getMaterial().isReplaceable() || !this.newSetting("ESP").isEnabled()) {
            return;
        }
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Minecraft.getTextureManager().bindTexture(Minecraft.instance.timer.renderPartialTicks, 0);
        Minecraft.getTextureManager().bindTexture(Minecraft.instance.timer.renderPartialTicks, 2);
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        GlStateHelper.drawBoundingBox(new AxisAlignedBB(pos.getX() - RenderManager.renderPosX, pos.getY() + 1 - RenderManager.renderPosY, pos.getZ() - RenderManager.renderPosZ, pos.getX() - RenderManager.renderPosX + 1.0, pos.getY() - RenderManager.renderPosY, pos.getZ() - RenderManager.renderPosZ + 1.0));
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glPopMatrix();
    }

    private void handleSneaking() {
        if (this.newSetting("Slow").isEnabled() && mc.player.onGround && PlayerUtil.isMoving()) {
            MovementUtil.adjustSpeed(0.05);
        }
        if (this.newSetting("SilentSneak").isEnabled()) {
            if (this.placing) {
                if (this.silentSneaking) {
                    this.silentSneaking = false;
                    NetworkHandler.sendPacket(new EntityActionPacket(mc.player, EntityAction.START_SNEAKING));
                }
                if (mc.player.onGround) {
                    MovementUtil.adjustSpeed(0.05);
                }
            } else if (!this.silentSneaking) {
                this.silentSneaking = true;
                NetworkHandler.sendPacket(new EntityActionPacket(mc.player, EntityAction.STOP_SNEAKING));
            }
        }
        if (this.newSetting("Sneak").isEnabled()) {
            if (this.placing) {
                mc.gameSettings.keyBindSneak.pressed = true;
            } else {
                mc.gameSettings.keyBindSneak.pressed = false;
            }
        }
    }

    public static boolean isBlacklistedBlock(ItemStack stack) {
        return blockBlacklist.contains(stack.getUnlocalizedName());
    }

    private void updateTarget(BlockPos pos) {
        if (!mc.world.getBlockState(pos.add(0, -1, 0)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(0, -1, 0);
            this.facing = Facing.UP;
        } else if (!mc.world.getBlockState(pos.add(-1, 0, 0)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(-1, 0, 0);
            this.facing = Facing.EAST;
        } else if (!mc.world.getBlockState(pos.add(1, 0, 0)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(1, 0, 0);
            this.facing = Facing.WEST;
        } else if (!mc.world.getBlockState(pos.add(0, 0, -1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(0, 0, -1);
            this.facing = Facing.SOUTH;
        } else if (!mc.world.getBlockState(pos.add(0, 0, 1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(0, 0, 1);
            this.facing = Facing.NORTH;
        } else if (!mc.world.getBlockState(pos.add(-1, 0, 1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(-1, 0, 1);
            this.facing = Facing.EAST;
        } else if (!mc.world.getBlockState(pos.add(-1, 0, -1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(-1, 0, -1);
            this.facing = Facing.EAST;
        } else if (!mc.world.getBlockState(pos.add(1, 0, -1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(1, 0, -1);
            this.facing = Facing.WEST;
        } else if (!mc.world.getBlockState(pos.add(1, 0, 1)).getBlock().getMaterial().isReplaceable()) {
            this.targetPos = pos.add(1, 0, 1);
            this.facing = Facing.WEST;
        } else {
            this.targetPos = null;
            this.facing = null;
        }
    }

    @Override
    public void register() {
        super.register();
        this.placeTimer.reset();
        this.towerTimer.reset();
    }

    @Override
    public void unregister() {
        super.unregister();
        NetworkHandler.sendPacket(new EntityActionPacket(mc.player, EntityAction.STOP_SNEAKING));
        if (this.newSetting("Sneak").isEnabled()) {
            mc.gameSettings.keyBindSneak.pressed = false;
        }
    }
}
