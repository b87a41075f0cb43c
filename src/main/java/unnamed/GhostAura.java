package unnamed;

import org.lwjgl.input.Keyboard;

public class GhostAura extends KeyBinding {
    float aimRange = 3.7f;
    float jitterAmount = 1f;
    int attackTicks = 0;

    public GhostAura() {
        super("GhostAura", Keyboard.KEY_GRAVE, Category.COMBAT);
    }

    @EventHandler
    public void onMotion(PreMotionEvent event) {
        if (Minecraft.player.dead || Minecraft.player.getHealth() <= 0)
            this.setEnabled(false);
        if (Minecraft.currentScreen instanceof GuiScreen)
            return;
        attack();
    }

    @Override
    public void ensureRegistered(){
        super.ensureRegistered();
        if(this.isEnabled()) {
            if (Minecraft.player.dead || Minecraft.player.getHealth() <= 0)
                this.setEnabled(false);
        }
    }

    private void attack(){
        aimRange = 4.0f;
        attackTicks++;
        LivingEntity target = PathFinder.findBestTarget();
        float distance = target == null ? Float.MAX_VALUE : Minecraft.player.getDistanceToEntity(target);
        if (distance < aimRange && Minecraft.player.canSee(target) && target.getHealth() > 0 && !target.dead) {
            aimAt(target);
        }
        jitterAmount = 4.0f;
        // randomized tick threshold before the counter is reset
        double threshold = jitterAmount + ((int) (Math.random() * ((jitterAmount + 2) - jitterAmount + 1)));
        if (distance < aimRange && Minecraft.player.canSee(target) && attackTicks > threshold && target.getHealth() > 0 && !target.dead) {
            for(int i = 0; i < 1; i++){
            }
            attackTicks = 1;
        }
    }

    @Override
    public void init() {
        registerWith(new Setting("Jitter", this, false));
        registerWith(new Setting("AimAssist", this, true));
        registerWith(new Setting("AimAssist Slowness", this, 3.0, 1.0, 10.0, true));
    }

    private boolean isJitterEnabled(){
        return newSetting("Jitter").isEnabled();
    }

    private boolean isAimAssistEnabled(){
        return newSetting("AimAssist").isEnabled();
    }

    private double getSlownessValue(){
        return newSetting("AimAssist Slowness").getValue();
    }
    private void aimAt(Entity target) {
        float[] rotations = getRotations(target);
        float random = rotations[0] + 5 + (int) (Math.random() * (rotations[0] - 20 - rotations[0] + 5 + 1)) - 1;
        float random1 = rotations[1] + 5 + (int) (Math.random() * (rotations[1] - 20 - rotations[1] + 7 + 1)) + 7;

        float yawaim;
        float pitchaim;
        if (rotations != null) {
            if (isJitterEnabled()) {
                //jitter on + aim assist on
                if (isAimAssistEnabled()) {
                    yawaim = (float) ((Minecraft.player.rotationYaw - rotations[0]) / (getSlownessValue() * 1.5));
                    pitchaim = (float) ((Minecraft.player.rotationPitch - (rotations[1] + 15)) / (getSlownessValue() * 1.5));
                    float yawjitter = 5 + (int) (Math.random() * -9);
                    float pitchjitter = 5 + (int) (Math.random() * -9);
                    Minecraft.player.rotationYaw -= yawaim + yawjitter;
                    Minecraft.player.rotationPitch -= pitchaim + pitchjitter;

                } else {
                    //jitter on + aim assist off
                    Minecraft.player.rotationYaw = random;
                    Minecraft.player.rotationPitch = random1 + 1;
                }
            } else {
                //jitter off + aim assist on
                if (isAimAssistEnabled()) {
                    Minecraft.player.rotationYaw = (float) (Minecraft.player.rotationYaw - ((Minecraft.player.rotationYaw - rotations[0]) / (getSlownessValue() * 1.5)));
                    Minecraft.player.rotationPitch = (float) (Minecraft.player.rotationPitch - ((Minecraft.player.rotationPitch - (rotations[1] + 10)) / (getSlownessValue() * 1.5)));
                } else {
                    //jitter off + aim assist off
                    Minecraft.player.rotationYaw -= ((Minecraft.player.rotationYaw - rotations[0]) / 1);
                    Minecraft.player.rotationPitch -= ((Minecraft.player.rotationPitch - (rotations[1] + 10)) / 1);
                }

            }
        }
    }


    private float[] getRotations(Entity entity) {
        if (entity == null) return null;
        double diffX = entity.posX - Minecraft.player.posX;
        double diffY;
        if (entity instanceof Entity) {
            diffY = entity.posY + entity.getEyeHeight() - (Minecraft.player.posY + Minecraft.player.getEyeHeight());
        } else {
            diffY = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2 - (Minecraft.player.posY + Minecraft.player.getEyeHeight());
        }
        double diffZ = entity.posZ - Minecraft.player.posZ;
        double dist = MathHelper.sqrt(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);
        return new float[]{Minecraft.player.rotationYaw + MathHelper.wrapDegrees(yaw - Minecraft.player.rotationYaw), Minecraft.player.rotationPitch + MathHelper.wrapDegrees(pitch - Minecraft.player.rotationPitch)};
    }

    @Override
    public void register() {super.register();}

    @Override
    public void unregister() {super.unregister();}
}
