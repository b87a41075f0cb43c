package unnamed;

public class AuraModule {
    private AuraEngine engine;
    private AuraTarget target;

    /**
     * Both flags are only ever set to true in this class, never cleared.
     */
    private boolean rotationPending, attackPending;

    private Entity entity;

    public AuraModule(BlockPos position) {
        this.engine = new AuraEngine(position);
    }

    public AuraModule(Entity entity) {
        // X, Y and Z go through MathHelper.floor, so posX -2.5 gives block -3.
        this.engine = new AuraEngine(new BlockPos(MathHelper.floor(entity.posX), MathHelper.floor(entity.posY), MathHelper.floor(entity.posZ)));
        this.entity = entity;
    }

    public void update() {
        if (!engine.isEnabled()) {
            if (target != null) {
                target.reset();
            }

            engine.reset();

            // The engine is checked again after reset; if it is still disabled, no target is
            // picked this call.
            if (!engine.isEnabled()) {
                if (engine.shouldAttack()) {
                    attackPending = true;
                }
                return;
            }

            engine.prepare();
            target = engine.nextTarget();
        }

        // The current target is no longer valid: start over from the engine's position
        if (target != null && !engine.isValidTarget(target.getEntity())) {
            engine = new AuraEngine(engine.getPosition());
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
        if (!engine.isEnabled()) {
            if (target != null) {
                target.reset();
            }

            engine.reset();

            if (!engine.isEnabled()) {
                if (engine.shouldAttack()) {
                    attackPending = true;
                }
                return;
            }

            engine.prepare();
            // Matched case-insensitively; this mode searches from entity, which is null when the
            // module was built from a BlockPos, and then the next target is taken.
            if (mode.equalsIgnoreCase("infiniteaura")) {
                target = engine.findTarget(entity);
            } else {
                target = engine.findTarget(mode);
            }
        }

        // The current target is no longer valid: start over from the engine's position
        if (target != null && !engine.isValidTarget(target.getEntity())) {
            engine = new AuraEngine(engine.getPosition());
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
