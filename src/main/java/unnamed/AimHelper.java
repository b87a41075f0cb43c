package unnamed;

public class AimHelper {

	public static float lastYawStep, smoothYaw, lastPitchStep, smoothPitch, smoothYawAlt, smoothPitchAlt; 
	
	
	// Turns the player toward the centre of the block position, limited per call by the step sizes.
	public static void aimAt(HitResult hit, float yawStep, float pitchStep) {
	     double x = hit.getBlockPos().getX() + 0.5D - Minecraft.player.posX;
	     double z = hit.getBlockPos().getZ() + 0.5D - Minecraft.player.posZ;
	     double eyeY = hit.getBlockPos().getY() - (Minecraft.player.posY + 1.0D);
	     double distance = MathHelper.sqrt(x * x + z * z);
	     float yaw = (float)(Math.atan2(z, x) * 180.0D / Math.PI) - 90f;
	     float pitch = (float)(-(Math.atan2(eyeY, distance) * 180.0D / Math.PI));
	     smoothPitch = clampStep(Minecraft.player.rotationPitch, pitch, pitchStep);
	     smoothYaw = clampStep(Minecraft.player.rotationYaw, yaw, yawStep);
	     Minecraft.player.rotationPitch = smoothPitch;
	     Minecraft.player.rotationYaw = smoothYaw;
	}
	
	// Computes the stepped rotations toward the position without applying them to the player.
	public static void aimAtPlayer(BlockPos pos, float yawStep, float pitchStep) {
		double x = pos.getX() - Minecraft.player.posX;
		double z = pos.getZ() - Minecraft.player.posZ;
		double eyeY = pos.getY() - (Minecraft.player.posY + Minecraft.player.getEyeHeight());
		double distance = MathHelper.sqrt(x * x + z * z);
		float yaw = (float)(Math.atan2(z, x) * 180.0D / Math.PI) - 90f;
		float pitch = (float)(-(Math.atan2(eyeY, distance) * 180.0D / Math.PI));
		smoothPitchAlt = clampStep(Minecraft.player.rotationPitch, pitch, pitchStep);
		smoothYawAlt = clampStep(Minecraft.player.rotationYaw, yaw, yawStep);
	}
	
	 // Signed difference of two angles, wrapped to [-180, 180).
	 public static double wrapDelta(double current, double target) {
	     return ((current - target) % 360.0D + 540.0D) % 360.0D - 180.0D;
	}
	
	public static float[] computeRotations(Entity target, float step, float vert) {
	    double dx = target.posX - Minecraft.player.posX;
	    double dz = target.posZ - Minecraft.player.posZ;
	    double dy;
	    if (target instanceof LivingEntity) {
	        LivingEntity living = (LivingEntity)target;
	        dy = living.posY + living.getEyeHeight() - (Minecraft.player.posY + Minecraft.player.getEyeHeight());
	     } else {
	        // Aim at the vertical middle of the bounding box.
	        dy = (target.boundingBox.minY + target.boundingBox.maxY) / 2.0D - (Minecraft.player.posY + Minecraft.player.getEyeHeight());
	    } 
	    double dist = MathHelper.sqrt(dx * dx + dz * dz);
	    float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
	    float pitch = (float)(-(Math.atan2(dy - ((target instanceof EI) ? 0.5F : 0f), dist) * 180.0D / Math.PI));
	    float smoothPitch = clampStep(Minecraft.player.rotationPitch, pitch, vert);
	    float smoothYaw = clampStep(Minecraft.player.rotationYaw, yaw, step);
	    return new float[] { smoothYaw, smoothPitch };
	   }
	
	
	  // Turns current toward target by at most maxStep degrees.
	  public static float clampStep(float current, float target, float maxStep) {
	     float delta = MathHelper.wrapDegrees(target - current);
	     if (delta > maxStep) delta = maxStep; 
	     if (delta < -maxStep) delta = -maxStep;
	     return current + delta;
	    }
	
	
	
	
	public boolean isWithinReach(Entity target, Entity prevTarget, float reach) {
	      if (prevTarget.getClass().isAssignableFrom(target.getClass())) {
	         if (this.distanceBetween(Minecraft.player, target) < this.distanceBetween(Minecraft.player, prevTarget)) {
	            return true;
	         }

	         return false;
	      } else if (this.distanceBetween(Minecraft.player, target) < this.distanceBetween(Minecraft.player, prevTarget) + reach) {
	         return true;
	      } else {
	         return false;
	      }
	   }

	   public float distanceBetween(Entity e1, Entity e2) {
	      return e1.getDistanceToEntity(e2);
	   }
	   
	   public static float angleDifference(float a, float b) {
		      float c = Math.abs(a - b) % 360.0F;
		      if (c > 180.0F) {
		         c = 360.0F - c;
		      }

		      return c;
		   }
	   
	   public static float[] rotationsToward(Entity target) {
		      return rotationsToPoint(target.posX, target.posZ, target.boundingBox.maxY - 4.0F);
		   }
	   
	   
	   public static float wrapDegrees(float a, float b) {
		      return ((a - b) % 360.0F + 540.0F) % 360.0F - 180.0F;
	   }
	   
	   
	  public static float[] rotationsToPoint(double x, double z, double y) {
		      double dx = x - Minecraft.player.posX;
		      double dz = z - Minecraft.player.posZ;
		      double dy = y - Minecraft.player.posY - Minecraft.player.getEyeHeight();
		      double distanceXZ = MathHelper.sqrt(dx * dx + dz * dz);
		      float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		      float pitch = (float)(-(Math.atan2(dy, distanceXZ) * 180.0D / Math.PI));
		      return new float[]{yaw, pitch};
		   }
	
	
}
