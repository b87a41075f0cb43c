/*
 * Draws a glowing eye overlay on the ender dragon by binding a separate eye texture and rendering
 * the renderer's main model a second time with lighting off, additive blending and a fixed
 * lightmap coordinate. The Entity overload casts and forwards to the typed overload, which does
 * the drawing between a matrix push and pop.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class DragonEyesLayer
implements LayerRenderer {
    private static final ResourcePath eyesTexture;
    private final RenderEnderDragon renderer;
    private static final String __OBFID = "CL_00002419";

    public DragonEyesLayer(RenderEnderDragon dragonRendererIn) {
        this.renderer = dragonRendererIn;
    }

    public void doRenderLayer(EntityEnderDragon dragon, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Binding comes first so the repeated model render samples the eye texture instead of the
        // body texture.
        this.renderer.bindTexture(eyesTexture);
        GlState.pushMatrix();
        GlState.disableLighting();
        // Adding source to destination means black texels leave the body unchanged and bright
        // texels only lighten it.
        GlState.blendFunc(GL11.GL_ONE, GL11.GL_ONE);
        GlState.enableBlend();
        // Depth test GL_EQUAL draws the eyes only where the body already wrote the same depth.
        // GL_LEQUAL is restored after the pop.
        GlState.depthFunc(GL11.GL_EQUAL);
        // full-bright lightmap coordinates
        int brightness = 61680;
        // With brightness 61680, u is 61680 and v is 0.
        int u = brightness % 65536;
        int v = brightness / 65536;
        Lightmap.setLightmapCoords(Lightmap.lightmapTexUnit, u, v);
        GlState.enableAlpha();
        GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.renderer.getMainModel().render(dragon, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.renderer.renderModelPart(dragon, partialTicks);
        GlState.disableBlend();
        GlState.popMatrix();
        GlState.depthFunc(GL11.GL_LEQUAL);
    }

    @Override
    public boolean shouldRenderLayer() {
        return false;
    }

    @Override
    public void doRenderLayer(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Throws ClassCastException for anything but an EntityEnderDragon, so this layer must only
        // sit on a dragon renderer.
        this.doRenderLayer((EntityEnderDragon)entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    static {
        // Resolved once and shared by every instance.
        eyesTexture = new ResourcePath("textures/entity/enderdragon/dragon_eyes.png");
    }
}
