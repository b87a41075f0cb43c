package unnamed;

public class DragonEyesLayer
implements LayerRenderer {
    private static final ResourcePath eyesTexture;
    private final RenderEnderDragon renderer;
    private static final String __OBFID = "CL_00002419";

    public DragonEyesLayer(RenderEnderDragon dragonRendererIn) {
        this.renderer = dragonRendererIn;
    }

    public void doRenderLayer(EntityEnderDragon entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderer.bindTexture(eyesTexture);
        GlState.pushMatrix();
        GlState.disableLighting();
        // GL_ONE, GL_ONE blending adds the eye texture onto the body colour.
        GlState.blendFunc(1, 1);
        GlState.enableBlend();
        // Depth test 514 (GL_EQUAL) draws the eyes only where the body already wrote the same
        // depth. 515 (GL_LEQUAL) is restored after the pop.
        GlState.depthFunc(514);
        // full-bright lightmap coordinates
        int i = 61680;
        // With i = 61680, j = 61680 and k = 0.
        int j = i % 65536;
        int k = i / 65536;
        Lightmap.setLightmapCoords(Lightmap.lightmapTexUnit, (float)j / 1.0f, (float)k / 1.0f);
        GlState.enableAlpha();
        GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
        this.renderer.getMainModel().render(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.renderer.renderModelPart(entitylivingbaseIn, partialTicks);
        GlState.disableBlend();
        GlState.popMatrix();
        GlState.depthFunc(515);
    }

    @Override
    public boolean shouldRenderLayer() {
        return false;
    }

    @Override
    public void doRenderLayer(Entity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Throws ClassCastException for any entity that is not an EntityEnderDragon.
        this.doRenderLayer((EntityEnderDragon)entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    static {
        eyesTexture = new ResourcePath("textures/entity/enderdragon/dragon_eyes.png");
    }
}
