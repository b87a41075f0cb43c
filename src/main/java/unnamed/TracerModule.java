/*
 * Draws a colored line toward chosen entities on each render event. renderEntities walks the
 * world's loaded entity list, filters it with the MinecraftWrapper options and hands each match to
 * a per-type draw method. Each draw method interpolates the entity's position for the partial
 * tick, makes it relative to RenderManager's render position, picks a color by type and hurt
 * state, and passes the result to drawLine.
 */
package unnamed;

public class TracerModule extends KeyBinding {

    boolean enabled2;

    public TracerModule() {
        super("Tracer", 0, Category.RENDER);

    }

    @EventHandler
    public void renderEntities(RenderEvent event) {
        for (Object o : Minecraft.world.loadedEntityList) { //get all entities from the current world
            if (o instanceof Entity) { //check if object is an entity
                Entity e = (Entity) o;
                //skip invisible, newly spawned or removed entities if enabled
                if (MinecraftWrapper.hideInvisible() &&
                        (e.isInvisible() || e.ticksExisted <= 100 || e.dead))
                    continue;
                // A player is drawn only when showPlayers is on, and the local player is skipped
                // so no line points at the viewer's own entity; with showPlayers off, a player
                // falls through to the mob and item checks instead.
                if (e instanceof EntityPlayer  && MinecraftWrapper.showPlayers()) { //check if the entity is a player
                    if (e != Minecraft.player) { //make sure that's not your own entity
                        drawPlayerTracer(e);
                    }
                } else if (e instanceof MobEntity && MinecraftWrapper.showMobs())
                    drawMobTracer(e);
                else if (e instanceof ItemEntity && MinecraftWrapper.showItems())
                    drawItemTracer(e);

            }
        }
    }

    public void drawPlayerTracer(Entity e) {
        float r = 1.0F; float g = 1.0F; float b = 1.0F; //players white color
        // Blends the last and current tick position by the partial tick fraction, so prevPosX 10,
        // posX 12 and renderPartialTicks 0.25 give 10.5.
        double entityX = e.prevPosX
                + (e.posX - e.prevPosX) * Minecraft.timer.renderPartialTicks;
        // updateCamera is called just before each axis reads RenderManager's render position, and
        // the entity coordinate minus that position is what drawLine receives.
        Minecraft.updateCamera();
        double renderPosX = entityX - RenderManager.renderPosX;
        double entityY = e.prevPosY
                + (e.posY - e.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosY = entityY - RenderManager.renderPosY;
        double entityZ = e.prevPosZ
                + (e.posZ - e.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        // Any nonzero hurtTime replaces the whole color with red only, passing 255.0F as red and
        // zero for green and blue.
        double renderPosZ = entityZ - RenderManager.renderPosZ;
        //Player should have like a red color if is hurt
        if (e.hurtTime != 0)
            drawLine(255.0F, 0, 0, renderPosX, renderPosY, renderPosZ);
        else
            drawLine(r, g, b, renderPosX, renderPosY, renderPosZ);
    }

    public void drawMobTracer(Entity e) {
        float r = 0.25F; float g = 0.1F; float b = 1.0F; //blue color main tracer for mobs
        double entityX = e.prevPosX
                + (e.posX - e.prevPosX) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosX = entityX - RenderManager.renderPosX;
        double entityY = e.prevPosY
                + (e.posY - e.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosY = entityY - RenderManager.renderPosY;
        double entityZ = e.prevPosZ
                + (e.posZ - e.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosZ = entityZ - RenderManager.renderPosZ;
        // Only red is replaced here, so green 0.1F and blue 1.0F stay, unlike the player case,
        // which zeroes them.
        if (e.hurtTime != 0) //Mob gets a full red channel if is hurt
            drawLine(255.0F, g, b, renderPosX, renderPosY, renderPosZ);
        else
            drawLine(r, g, b, renderPosX, renderPosY, renderPosZ);
    }

    public void drawItemTracer(Entity e) {
        float r = 0; float g = 0.5F; float b = 0.5F; //teal color main tracer for items
        double entityX = e.prevPosX
                + (e.posX - e.prevPosX) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosX = entityX - RenderManager.renderPosX;
        double entityY = e.prevPosY
                + (e.posY - e.prevPosY) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosY = entityY - RenderManager.renderPosY;
        double entityZ = e.prevPosZ
                + (e.posZ - e.prevPosZ) * Minecraft.timer.renderPartialTicks;
        Minecraft.updateCamera();
        double renderPosZ = entityZ - RenderManager.renderPosZ;
        // Items use the same rule as mobs, so a hurt item's line gets 255.0F red with green and
        // blue still at 0.5F.
        if (e.hurtTime != 0) //full red channel if is hurt
            drawLine(255.0F, g, b, renderPosX, renderPosY, renderPosZ);
        else
            drawLine(r, g, b, renderPosX, renderPosY, renderPosZ);
    }

    /**
     * Reorders the arguments for DrawHelper.drawLine, which takes position first and color second,
     * and adds the fixed values 0.3f and 2f to every call.
     */
    public void drawLine(float r, float g, float b, double renderPosX, double renderPosY, double renderPosZ) {
        DrawHelper.drawLine(renderPosX, renderPosY, renderPosZ, r, g, b, 0.3f, 2f);
    }

    /**
     * Both lifecycle overrides only delegate to the parent, adding no behavior of their own.
     */
    @Override
    public void register() {
        super.register();
    }

    @Override
    public void unregister() {
        super.unregister();
    }


}
