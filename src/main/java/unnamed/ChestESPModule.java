package unnamed;

import java.awt.Color;

public class ChestESPModule extends KeyBinding {
   public static boolean showChests = true;
   public static boolean showEnderChests = false;
   public static boolean showTrappedChests = true;

   public ChestESPModule() {
      super("ChestESP", 0, Category.RENDER);
   }

   @EventHandler
   private void onRender(RenderEvent event) {
      for (BlockEntity blockEntity : mc.world.loadedTileEntityList) {
         if (!(blockEntity instanceof ChestEntity) && !(blockEntity instanceof EnderChestEntity)
                 && !(blockEntity instanceof TrappedChestEntity)) {
            continue;
         }

         if ((blockEntity instanceof ChestEntity && !showChests) ||
                 (blockEntity instanceof EnderChestEntity && !showEnderChests) ||
                 (blockEntity instanceof TrappedChestEntity && !showTrappedChests)) {
            continue;
         }

         if (FusionXClient.INSTANCE
                 .moduleManager
                 .getModuleByClass(GhostClient.class)
                 .isEnabled()) {
            return;
         }

         renderBox(blockEntity, RenderEvent.getPartialTicks());
      }
   }

   private void renderBox(BlockEntity blockEntity, float partialTicks) {
      double x = blockEntity.getPos().getX() - RenderManager.renderPosX;
      double y = blockEntity.getPos().getY() - RenderManager.renderPosY;
      double z = blockEntity.getPos().getZ() - RenderManager.renderPosZ;

      float[] colors = getBoxColor(blockEntity);

      AxisAlignedBB box = new AxisAlignedBB(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D);

      if (blockEntity instanceof ChestEntity) {
         ChestEntity chest = (ChestEntity)blockEntity;

         // Double chests are drawn once, from the half whose neighbour lies in the positive direction
         if (chest.adjacentChestZPos != null) {
            box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 1.9375);
         } else if (chest.adjacentChestXPos != null) {
            box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 1.9375, y + 0.875, z + 0.9375);
         }
         else if (chest.adjacentChestZPos == null &&
                 chest.adjacentChestXPos == null &&
                 chest.adjacentChestXNeg == null &&
                 chest.adjacentChestZNeg == null) {
            box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 0.9375);
         } else {
            return;
         }
      }
      else if (blockEntity instanceof TrappedChestEntity) {
         box = new AxisAlignedBB(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.875, z + 0.9375);
      }

      DrawHelper.drawFilledBox(box,
              new Color(colors[0], colors[1], colors[2]).getRGB() & 0x19FFFFFF,
              true);
      OutlineRenderUtil.drawOutlinedBox(box,
              new Color(colors[0], colors[1], colors[2]).getRGB());
   }


   private float[] getBoxColor(BlockEntity blockEntity) {
      if (blockEntity instanceof ChestEntity) {
         return new float[]{1.0F, 1.0F, 0.0F};
      } else if (blockEntity instanceof EnderChestEntity) {
         return new float[]{0.29F, 0.29F, 0.29F};
      } else if (blockEntity instanceof TrappedChestEntity) {
         return new float[]{1.0F, 0.0F, 1.0F};
      }
      return new float[]{1.0F, 1.0F, 1.0F};
   }
}
