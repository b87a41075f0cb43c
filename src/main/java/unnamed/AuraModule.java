package unnamed;

public class AuraModule {
    private AuraEngine config;
    private AuraTarget target;

    /**
     * Both flags are only ever set to true in this class, never cleared.
     */
    private boolean rotationPending, attackPending;

    private Entity entity;

    public AuraModule(BlockPos position) {
        this.config = new AuraEngine(position);
    }

    public AuraModule(Entity entity) {
        // X, Y and Z go through MathHelper.floor, so posX -2.5 gives block -3.
        this.config = new AuraEngine(new BlockPos(MathHelper.floor(entity.posX), MathHelper.floor(entity.posY), MathHelper.floor(entity.posZ)));
        this.entity = entity;
    }

    public void update() {
        if (!config.isEnabled()) {
            if (target != null) {
                target.reset();
            }

            config.reset();

            // The engine is checked again after reset; if it is still disabled, no target is
            // picked this call.
            if (!config.isEnabled()) {
                if (config.shouldAttack()) {
                    attackPending = true;
                }
                return;
            }

            config.prepare();
            target = config.nextTarget();
        }

        // The current target is no longer valid: start over from the engine's position
        if (target != null && !config.isValidTarget(target.getEntity())) {
            config = new AuraEngine(config.getPosition());
            return;
        }

        target.update();

        if (target.isInRange()) {
            attackPending = true;
        }

        if (target.needsRotation()) {
            rotationPending = true;
        }
    }

    public void setMode(String mode) {
        if (!config.isEnabled()) {
            if (target != null) {
                target.reset();
            }

            config.reset();

            if (!config.isEnabled()) {
                if (config.shouldAttack()) {
                    attackPending = true;
                }
                return;
            }

            config.prepare();
            // Matched case-insensitively; this mode searches from entity, which is null when the
            // module was built from a BlockPos, and then the next target is taken.
            if (mode.equalsIgnoreCase("infiniteaura")) {
                target = config.findTarget(entity);
            } else {
                target = config.findTarget(mode);
            }
        }

        // The current target is no longer valid: start over from the engine's position
        if (target != null && !config.isValidTarget(target.getEntity())) {
            config = new AuraEngine(config.getPosition());
            return;
        }

        target.update();

        if (target.isInRange()) {
            attackPending = true;
        }

        if (target.needsRotation()) {
            rotationPending = true;
        }
    }

    /**
     * Clears the target but keeps the reference and both pending flags.
     */
    public void resetTarget() {
        if (target != null) {
            target.clear();
        }
    }

    public final boolean isRotationPending() {
        return rotationPending;
    }

    public final boolean isAttackPending() {
        return attackPending;
    }
}
