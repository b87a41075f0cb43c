/*
 * Draws a glowing eye overlay on an enderman by binding an eye texture and rendering the
 * renderer's main model again with lighting off, additive blending and a fixed lightmap
 * coordinate. Unlike a depth-limited overlay, it leaves the depth function alone, and it passes a
 * blend flag that follows the entity's invisibility. The Entity overload casts and forwards to the
 * typed overload.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EndermanEyesLayer
implements LayerRenderer {
    private static final ResourcePath endermanEyes;
    private final RenderEnderman endermanRenderer;
    private static final String __OBFID = "CL_00002418";

    public EndermanEyesLayer(RenderEnderman endermanRendererIn) {
        this.endermanRenderer = endermanRendererIn;
    }

    public void doRenderLayer(EntityEnderman enderman, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Binding comes first so the second model render samples the eye texture instead of the
        // body texture.
        this.endermanRenderer.bindTexture(endermanEyes);
        GlState.pushMatrix();
        GlState.disableLighting();
        GlState.blendFunc(GL11.GL_ONE, GL11.GL_ONE);
        GlState.enableBlend();
        // The flag is recomputed every frame, after enableBlend, from whether this enderman is
        // invisible.
        if (enderman.isInvisible()) {
            GlState.setBlendEnabled(false);
        } else {
            GlState.setBlendEnabled(true);
        }
        // full-bright lightmap coordinates
        int brightness = 61680;
        // With brightness 61680, u is 61680 and v is 0.
        int u = brightness % 65536;
        int v = brightness / 65536;
        Lightmap.setLightmapCoords(Lightmap.lightmapTexUnit, u, v);
        GlState.enableAlpha();
        GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.endermanRenderer.getMainModel().render(enderman, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.endermanRenderer.renderModelPart(enderman, partialTicks);
        // Blending is switched off before leaving so later geometry is not drawn additively.
        GlState.disableBlend();
        GlState.popMatrix();
    }

    @Override
    public boolean shouldRenderLayer() {
        return false;
    }

    @Override
    public void doRenderLayer(Entity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Throws ClassCastException unless the entity is an EntityEnderman.
        this.doRenderLayer((EntityEnderman)entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    static {
        // Resolved once and shared by every instance.
        endermanEyes = new ResourcePath("textures/entity/enderman/enderman_eyes.png");
    }
}
