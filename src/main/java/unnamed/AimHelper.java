package unnamed;

public class AimHelper {

	public static float lastYawStep, smoothPitch, lastPitchStep, smoothYaw, smoothPitchAlt, smoothYawAlt; 
	
	
	// Turns the player toward the centre of the block position, limited per call by the step sizes.
	public static void aimAt(Qk e, float f, float f1) {
	     double x = e.qdPEG1Y8iDex1DT010t81sxVuXwCbJheinTEnIPY7RCCT269V1RtjfjNsuTd().jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK() + 0.5D - cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR;
	     double y = e.qdPEG1Y8iDex1DT010t81sxVuXwCbJheinTEnIPY7RCCT269V1RtjfjNsuTd().hrz2INcTM2pGylDJV61hezqKFTGqNokf4A4bwTVKFDQipQelfANsLyFcWGTD() + 0.5D - cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM;
	     double eyeY = e.qdPEG1Y8iDex1DT010t81sxVuXwCbJheinTEnIPY7RCCT269V1RtjfjNsuTd().VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z() - (cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl + 1.0D);
	     double d = Sd.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK(x * x + y * y);
	     float yaw = (float)(Math.atan2(y, x) * 180.0D / Math.PI) - 90f;
	     float pitch = (float)(-(Math.atan2(eyeY, d) * 180.0D / Math.PI));
	     smoothYaw = clampStep(cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.a, pitch, f1);
	     smoothPitch = clampStep(cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.QlIJrHPLFg2nmQE6tWGQ1GFJCiW4OuAcyylI8rQdLlJA8zGCBYS9VpvWHvEV, yaw, f);
	     cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.a = smoothYaw;
	     cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.QlIJrHPLFg2nmQE6tWGQ1GFJCiW4OuAcyylI8rQdLlJA8zGCBYS9VpvWHvEV = smoothPitch;
	}
	
	// Computes the stepped rotations toward the position without applying them to the player.
	public static void aimAtPlayer(QS pos, float f2, float f3) {
		double x = pos.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK() - cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR;
		double y = pos.hrz2INcTM2pGylDJV61hezqKFTGqNokf4A4bwTVKFDQipQelfANsLyFcWGTD() - cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM;
		double eyeY = pos.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z() - (cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl + cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.aj());
		double d = Sd.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK(x * x + y * y);
		float yaw = (float)(Math.atan2(y, x) * 180.0D / Math.PI) - 90f;
		float pitch = (float)(-(Math.atan2(eyeY, d) * 180.0D / Math.PI));
		smoothYawAlt = clampStep(cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.a, pitch, f3);
		smoothPitchAlt = clampStep(cz.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK.bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.QlIJrHPLFg2nmQE6tWGQ1GFJCiW4OuAcyylI8rQdLlJA8zGCBYS9VpvWHvEV, yaw, f2);
	}
	
	 // Signed difference of two angles, wrapped to [-180, 180).
	 public static double wrapDelta(double current, double target) {
	     return ((current - target) % 360.0D + 540.0D) % 360.0D - 180.0D;
	}
	
	public static float[] computeRotations(Al target, float step, float vert) {
	    double dx = target.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR - cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR;
	    double dy = target.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM - cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM;
	    double dz;
	    if (target instanceof AA) {
	        AA e2 = (AA)target;
	        dz = e2.H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl + e2.aj() - (cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl + cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().aj());
	     } else {
	        // Aim at the vertical middle of the bounding box.
	        dz = (target.ai().VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z + target.ai().Ju0UF4emeQOgJOy1H58FW9MgfWJ1Gc4yDqmZJgTupBRzxcQFp5IF0gObEYhu) / 2.0D - (cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl + cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().aj());
	    } 
	    double dist = Sd.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK(dx * dx + dy * dy);
	    float yaw = (float)(Math.atan2(dy, dx) * 180.0D / Math.PI) - 90.0F;
	    float pitch = (float)(-(Math.atan2(dz - ((target instanceof EI) ? 0.5F : 0f), dist) * 180.0D / Math.PI));
	    float smoothPitch = clampStep(cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().a, pitch, vert);
	    float smoothYaw = clampStep(cz.VvdRIrQsAYp8ZCXR2QFZvhhHrz3gohVI7ibXmBXQBK5gXCIfIasmsJ0lep2Z().QlIJrHPLFg2nmQE6tWGQ1GFJCiW4OuAcyylI8rQdLlJA8zGCBYS9VpvWHvEV, yaw, step);
	    return new float[] { smoothYaw, smoothPitch };
	   }
	
	
	  // Turns current toward target by at most maxStep degrees.
	  public static float clampStep(float current, float target, float maxStep) {
	     float delta = Sd.HVWqbhvaEoCFNPTY1bH70oVqHdm0dF6NzvynVdleQjZUs2ljs5SXLIddHdu8(target - current);
	     if (delta > maxStep) delta = maxStep; 
	     if (delta < -maxStep) delta = -maxStep;
	     return current + delta;
	    }
	
	
	
	
	public boolean isWithinReach(Al target, Al prevTarget, float reach) {
	      if (prevTarget.getClass().isAssignableFrom(target.getClass())) {
	         if (this.distanceBetween(hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z, target) < this.distanceBetween(hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z, prevTarget)) {
	            return true;
	         }

	         return false;
	      } else if (this.distanceBetween(hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z, target) < this.distanceBetween(hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z, prevTarget) + reach) {
	         return true;
	      } else {
	         return false;
	      }
	   }

	   public float distanceBetween(Al e1, Al e2) {
	      return e1.bfvcbl8rqzCAxGIE98YNTjxEFoXjI5JnNSj6EkvpXvwbfobeeIVQLgZB3uC3(e2);
	   }
	   
	   public static float angleDifference(float a, float b) {
		      float c = Math.abs(a - b) % 360.0F;
		      if (c > 180.0F) {
		         c = 360.0F - c;
		      }

		      return c;
		   }
	   
	   public static float[] rotationsToward(Al then) {
		      return rotationsToPoint(then.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR, then.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM, then.d.Ju0UF4emeQOgJOy1H58FW9MgfWJ1Gc4yDqmZJgTupBRzxcQFp5IF0gObEYhu - 4.0F);
		   }
	   
	   
	   public static float wrapDegrees(float a, float b) {
		      return ((a - b) % 360.0F + 540.0F) % 360.0F - 180.0F;
	   }
	   
	   
	  public static float[] rotationsToPoint(double dat, double day, double daz) {
		      double dx = dat - hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR;
		      double dy = day - hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.EBW1AxIxDJepd0VHaj9y6HrxePZt94Rm91d9oIwpVeAnLg7GRt3ozmIAaWIM;
		      double dz = daz - hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.H2mUBmdlPASC2VMYj5FP5CBNyFVshOHArKz4eHUHd60dJm7ey4g2aHCRk9tl - hV.LuT44gBgpUZFigIgp6CQ6EocWks92srfV3RZI04oFomKwquseKyN5056LhoR().bBTjL7xtBe66fJa7C8tGUiz9PeS2RdRmaVpwOZ0zvV0LgAXi1OUegXddqv9Z.aj();
		      double distanceXZ = Sd.jTeGl67EYvIu3wzXef8o9Q9MyMG7nbcfKYpT0IswunwBHJxJRJnt1DCA8AbK(dx * dx + dy * dy);
		      float yaw = (float)(Math.atan2(dy, dx) * 180.0D / Math.PI) - 90.0F;
		      float pitch = (float)(-(Math.atan2(dz, distanceXZ) * 180.0D / Math.PI));
		      return new float[]{yaw, pitch};
		   }
	
	
}
