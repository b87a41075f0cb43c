package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class BlinkModule extends KeyBinding {

    Timer handlerMarker = new Timer();
    static int tickCounter = 0;
    private final List queuedPackets = new CopyOnWriteArrayList();
    private final List linePoints = new ArrayList();
    public static ArrayList trailPoints = new ArrayList<>();
    private double[] startPosition;


    @Override
    public void register() {
        super.register();
        startPosition = new double[]{Minecraft.instance.player.posX, Minecraft.instance.player.posY, Minecraft.instance.player.posZ};
    }

    public BlinkModule() {
        super("Blink", Keyboard.KEY_B, Category.PLAYER);
    }

    @EventHandler
    public void renderTrail(RenderEvent event) {
        linePoints.add(new double[]{Minecraft.instance.player.posX,
                Minecraft.instance.player.posY,
                Minecraft.instance.player.posZ});
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(2.0f);
        GlColor.setColor(0x90FF5555);
        GL11.glBegin(GL11.GL_LINE_STRIP);
        GL11.glVertex3d(this.startPosition[0] - RenderManager.renderPosX,
                this.startPosition[1] - RenderManager.renderPosY,
                this.startPosition[2] - RenderManager.renderPosZ);
        GL11.glVertex3d(this.startPosition[0] - RenderManager.renderPosX,
                this.startPosition[1] + Minecraft.instance.player.height - RenderManager.renderPosY,
                this.startPosition[2] - RenderManager.renderPosZ);
        GlColor.setColor(0x99FFFFFF);
        for (Object linePoint : linePoints) {
            double[] position = (double[]) linePoint;
            GL11.glVertex3d(position[0] - RenderManager.renderPosX,
                    position[1] - RenderManager.renderPosY,
                    position[2] - RenderManager.renderPosZ);
        }
        GL11.glEnd();
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    @EventHandler
    public void queuePacket(PacketEvent event) {
        if(event.getPacket() instanceof MovePacket) {
            //Halt all walking packets.
            if (Minecraft.player.motionX != 0 || Minecraft.player.motionZ != 0) {
                queuedPackets.add(event.getPacket());
            }
            event.setCancelled(true);
        } else if(event.getPacket() instanceof EntityPacket || event.getPacket() instanceof ActionPacket || event.getPacket() instanceof ClickPacket || event.getPacket() instanceof TeleportPacket) {
            queuedPackets.add(event.getPacket());
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void recordPosition(UpdateEvent event) {
        tickCounter++;
        if (tickCounter >= 50){
            tickCounter = 0;
            if(trailPoints.size() > 5) {
                trailPoints.remove(0);
            }
        }
        for (Object o : Minecraft.world.loadedEntityList) {
            if (o instanceof EntityPlayer) {
                EntityPlayer entityPlayer = (EntityPlayer) o;
                if (entityPlayer != Minecraft.player || Minecraft.player.motionX == 0 && Minecraft.player.motionZ == 0) continue;
                double x = RenderManager.renderPosX;
                double y = RenderManager.renderPosY;
                double z = RenderManager.renderPosZ;

                trailPoints.add(new double[]{x,
                        y - entityPlayer.height, z});
            }
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        for (final Object o : queuedPackets) {
            final Packet packet = (Packet) o;
            NetworkHandler.sendPacket(packet);
        }
        queuedPackets.clear();
        linePoints.clear();
        trailPoints.clear();
    }
    public static double abs(double d)
    {
        if(d < 0)
            return d * -1;
        return d == 0 ? d : d;
    }

    @Override
    public void toggle() {
        super.toggle();
        if(isEnabled()) {
            startPosition = new double[]{Minecraft.instance.player.posX,
                    Minecraft.instance.player.posY,
                    Minecraft.instance.player.posZ};
        }
    }
}
