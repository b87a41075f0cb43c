package unnamed;

import java.awt.Color;
import java.util.ArrayList;

public class AutoChestStealModule extends KeyBinding
{
    public static boolean scanChests = true;
    public static boolean scanEnderChests = false;
    public static boolean scanItemFrames = true;
    public static ArrayList stolenPositions = new ArrayList();
    public Long delay = 2L;
    private final Stopwatch stopwatch = new Stopwatch();

    boolean active;


    public AutoChestStealModule()
    {
        super("AutoChestSteal", 0, Category.PLAYER);
    }

    @Override
    public void init()
    {

    }

    @Override
    public void register() {

        active = true;
        super.register();
    }

    @Override
    public void unregister()
    {
        active = true;
        stolenPositions.clear();
        super.unregister();
    }

    private boolean isInventoryEmpty(final ChestScreen screen) {
        for (int i = 0; i < screen.getInventory().getSizeInventory(); ++i) {
            if (screen.getInventory().getStackInSlot(i) != null) {
                return false;
            }
        }
        return true;
    }

    public boolean isMainInventoryFull()
    {
        for (int i = 9; i <= 44; i++)
        {
            if (Minecraft.mc.player.inventoryContainer.getSlot(i).getStack() == null)
                return false;
        }
        return true;
    }


    @EventHandler
    public void onPlayerUpdate(final PreMotionEvent event) {
        if (Minecraft.mc.currentScreen instanceof ChestScreen) {
            final ChestScreen screen = (ChestScreen) Minecraft.mc.currentScreen;
            if (isInventoryEmpty(screen) || isMainInventoryFull()) {
                Minecraft.mc.player.closeScreen();
                active = true;
            }
            for (int i = 0; i < screen.getInventory().getSizeInventory(); ++i) {
                if (screen.getInventory().getStackInSlot(i) != null && this.stopwatch.hasElapsed(delay * 10, false) ) {
                    Minecraft.mc.playerController.windowClick(screen.inventorySlots.windowId, i, 0, 1, Minecraft.mc.player);
                    this.stopwatch.reset();
                }
            }
        } else if(this.stopwatch.hasElapsed(delay * 150, false)) {
            active = true;
            this.stopwatch.reset();
        }
    }
    @EventHandler
    private void collectItems(final RenderEvent event) {

        for (final BlockEntity blockEntity : mc.world.loadedTileEntityList) {
            if ((!(blockEntity instanceof ChestEntity) && !(blockEntity instanceof EnderChestEntity) && !(blockEntity instanceof EntityItemFrame)) || (blockEntity instanceof ChestEntity && !AutoChestStealModule.scanChests) || (blockEntity instanceof EnderChestEntity && !AutoChestStealModule.scanEnderChests) || (blockEntity instanceof EntityItemFrame && !AutoChestStealModule.scanItemFrames)) {
                continue;
            }
            this.collectItem(blockEntity, RenderEvent.getPartialTicks());
        }
    }

    private void collectItem(final BlockEntity blockEntity, final float partialTicks) {
        final BlockPos pos = blockEntity.getPos();
        if (PosUtil.getDistance(pos) < 4.0 && !(AutoChestStealModule.stolenPositions.contains(pos)) && mc.player.onGround && !FusionXClient.INSTANCE.moduleManager.getModuleByClass(FlightModule.class).isEnabled() && active) {
            PosUtil.markChecked(pos);
            AutoChestStealModule.stolenPositions.add(pos);
            active = false;
        } else {
            if (AutoChestStealModule.stolenPositions.contains(pos)) {
                return;
            }
            final double x = pos.getX() - RenderManager.renderPosX;
            final double y = pos.getY() - RenderManager.renderPosY;
            final double z = pos.getZ() - RenderManager.renderPosZ;
            final float[] color = this.getItemColor(blockEntity);
            AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1.0, y + 1.0, z + 1.0);
            if (blockEntity instanceof ChestEntity) {
                final ChestEntity chest = (ChestEntity) blockEntity;
                if (chest.adjacentChestZPos != null) {
                    box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 1.9375);
                } else if (chest.adjacentChestXPos != null) {
                    box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 1.9375, y + 0.875, z + 0.9375);
                } else {
                    if (chest.adjacentChestZPos != null || chest.adjacentChestXPos != null || chest.adjacentChestZNeg != null || chest.adjacentChestXNeg != null) {
                        return;
                    }
                    box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 0.9375);
                }
            } else if (blockEntity instanceof EntityItemFrame) {
                box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 0.9375);
            }
            // translucent fill, then an opaque outline
            DrawHelper.drawFilledBox(box, new Color(color[0], color[1], color[2]).getRGB() & 0x19FFFFFF, true);
            OutlineRenderUtil.drawOutlinedBox(box, new Color(color[0], color[1], color[2]).getRGB());
        }
    }

    private float[] getItemColor(final BlockEntity blockEntity) {
        if (blockEntity instanceof ChestEntity) {
            return new float[] { 1.0F, 1.0F, 0.0F };
        }
        if (blockEntity instanceof EnderChestEntity) {
            return new float[] { 0.29F, 0.29F, 0.29F };
        }
        if (blockEntity instanceof EntityItemFrame) {
            return new float[] { 1.0F, 0.0F, 1.0F };
        }
        return new float[] { 1.0F, 1.0F, 1.0F };
    }




}
