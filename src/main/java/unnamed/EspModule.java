package unnamed;

import java.util.Iterator;
import java.util.List;

public class EspModule extends KeyBinding {
    public EspModule(){
        super("ESP", 0, Category.RENDER);
    }
    @Override
    public void unregister() {
        super.unregister();
    }
    @Override
    public void onUpdate() {

        if (!isEnabled()) {
            return;
        }
        List entities = Minecraft.world.loadedEntityList;


        Iterator it = entities.iterator();
        while (it.hasNext()) {
            Object object = it.next();
            if (!(object instanceof Entity)) {
                continue;
            }
            Entity entity = (Entity) object;
            EspSettings.refresh();
            if (entity instanceof EntityPlayer && EspSettings.isPlayerEspEnabled()) {
                if (entity != Minecraft.player) {
                    drawPlayerBox(entity);
                }
                continue;
            }

            if (entity instanceof MobEntity && EspSettings.isMobEspEnabled()) {
                drawMobBox(entity);
                continue;
            }

            if (entity instanceof ItemEntity && EspSettings.isItemEspEnabled()) {
                drawItemBox(entity);
            }
        }
        super.onUpdate();
    }

    public void drawPlayerBox(Entity entity) {
        float red = 1F;
        float green = 1F;
        float blue = 1F;
        double modX = entity.prevPosX + (entity.posX - entity.prevPosX) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderX = modX - RenderManager.renderPosX;
        double modY = entity.prevPosY + (entity.posY - entity.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderY = modY - RenderManager.renderPosY;
        double modZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderZ = modZ - RenderManager.renderPosZ;
        if (entity.hurtTime != 0) {
            drawBox(255F, 0F, 0F, renderX, renderY, renderZ, entity.width, entity.height);
        } else {
            drawBox(red, green, blue, renderX, renderY, renderZ, entity.width, entity.height);
        }
    }

    public void drawMobBox(Entity entity) {
        float red = 0.25F;
        float green = 0.1F;
        float blue = 1F;
        double modX = entity.prevPosX + (entity.posX - entity.prevPosX) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderX = modX - RenderManager.renderPosX;
        double modY = entity.prevPosY + (entity.posY - entity.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderY = modY - RenderManager.renderPosY;
        double modZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderZ = modZ - RenderManager.renderPosZ;
        if (entity.hurtTime != 0) {
            drawBox(255F, green, blue, renderX, renderY, renderZ, entity.width, entity.height  + (entity.height / 5F));
        } else {
            drawBox(red, green, blue, renderX, renderY, renderZ, entity.width, entity.height  + (entity.height / 5F));
        }
    }

    public void drawItemBox(Entity entity) {
        float red = 0F;

        float green = 0.5F;
        float blue = 0.5F;
        double modX = entity.prevPosX + (entity.posX - entity.prevPosX) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderX = modX - RenderManager.renderPosX;
        double modY = entity.prevPosY + (entity.posY - entity.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderY = modY - RenderManager.renderPosY;
        double modZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderZ = modZ - RenderManager.renderPosZ;
        DrawHelper.prepareEntityDraw(entity, 0.0F, 0, 0);
        if (entity.hurtTime != 0) {
            drawBox(255F, green, blue, renderX, renderY, renderZ, entity.width, entity.height);
        } else {
            drawBox(red, green, blue, renderX, renderY, renderZ, entity.width, entity.height);
        }
    }

    public void drawBox(float red,
                        float green, float blue,
                        double renderX, double renderY,
                        double renderZ, float width,
                        float height) {
        DrawHelper.drawBoundingBox(renderX, renderY, renderZ, width, height, red, green, blue, 0.11F, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F);
    }
    @Override
    public void register() {
        super.register();
    }
    static String removeDuplicateChars(String str){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            String character = str.substring(i, i + 1);
            if (builder.indexOf(character) == -1) {
                builder.append(character);
            }
        }
        return builder.toString();
    }

}
