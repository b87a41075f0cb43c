/*
 * Builds a three-box model on a 64x64 texture: a hinged top, a small front piece and a base. All
 * three are drawn at one scale.
 */
package unnamed;

public class ModelShell extends ModelBase {
   public ModelRenderer shell = (new ModelRenderer(this, 0, 0)).setTextureSize(64, 64);
   public ModelRenderer body;
   public ModelRenderer beak;
   private static final String CLASS_ID = "CL_00000834";

   public ModelShell() {
      this.shell.addBox(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);
      // The pivot sits on the box's far Z edge, so the box spans Z 1 to 15 and matches the body.
      // Turning X then swings the shell about its back edge like a hinge.
      this.shell.rotationPointX = 1.0F;
      this.shell.rotationPointY = 7.0F;
      this.shell.rotationPointZ = 15.0F;
      this.beak = (new ModelRenderer(this, 0, 0)).setTextureSize(64, 64);
      // The beak spans X 7 to 9 and Z 0 to 1, so it is centred on the body's front face. It shares
      // the shell's pivot, so it moves about the same hinge.
      this.beak.addBox(-1.0F, -2.0F, -15.0F, 2, 4, 1, 0.0F);
      this.beak.rotationPointX = 8.0F;
      this.beak.rotationPointY = 7.0F;
      this.beak.rotationPointZ = 15.0F;
      // The texture row 19 starts just below the shell's UV area, which is 14 deep plus 5 high.
      this.body = (new ModelRenderer(this, 0, 19)).setTextureSize(64, 64);
      this.body.addBox(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);
      this.body.rotationPointX = 1.0F;
      this.body.rotationPointY = 6.0F;
      this.body.rotationPointZ = 1.0F;
   }

   public void render() {
      // the beak turns together with the shell
      this.beak.rotateAngleX = this.shell.rotateAngleX;
      // 0.0625 is 1/16, which scales the pixel-sized box units down to world units.
      this.shell.render(0.0625F);
      this.beak.render(0.0625F);
      this.body.render(0.0625F);
   }
}
