package unnamed;

public class EndermanEyesLayer
implements LayerRenderer {
    private static final ResourcePath endermanEyes;
    private final RenderEnderman endermanRenderer;
    private static final String __OBFID = "CL_00002418";

    public EndermanEyesLayer(RenderEnderman endermanRendererIn) {
        this.endermanRenderer = endermanRendererIn;
    }

    public void doRenderLayer(EntityEnderman entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.endermanRenderer.bindTexture(endermanEyes);
        GlState.pushMatrix();
        GlState.disableLighting();
        // GL_ONE, GL_ONE blending adds the eye texture onto the body colour.
        GlState.blendFunc(1, 1);
        GlState.enableBlend();
        // Invisibility picks the final blend state, overriding the enableBlend just above.
        if (entitylivingbaseIn.isInvisible()) {
            GlState.setBlendEnabled(false);
        } else {
            GlState.setBlendEnabled(true);
        }
        // full-bright lightmap coordinates
        int i = 61680;
        // With i = 61680, j = 61680 and k = 0.
        int j = i % 65536;
        int k = i / 65536;
        Lightmap.setLightmapCoords(Lightmap.lightmapTexUnit, (float)j / 1.0f, (float)k / 1.0f);
        GlState.enableAlpha();
        GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.endermanRenderer.getMainModel().render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.endermanRenderer.renderModelPart(entitylivingbaseIn, partialTicks);
        GlState.disableBlend();
        // Pairs with pushMatrix at the start; both must stay matched.
        GlState.popMatrix();
    }

    @Override
    public boolean shouldRenderLayer() {
        return false;
    }

    @Override
    public void doRenderLayer(Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Throws ClassCastException for any entity that is not an EntityEnderman.
        this.doRenderLayer((EntityEnderman)entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    static {
        endermanEyes = new ResourcePath("textures/entity/enderman/enderman_eyes.png");
    }
}
