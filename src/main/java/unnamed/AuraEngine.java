package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Finds the living entities around a block position (within RANGE blocks of its middle) that an
 * aura may go for. The search is enabled once reset() found at least one.
 */
public class AuraEngine {
	public static final double RANGE = 6.0D;

	private final BlockPos position;
	private final List<LivingEntity> candidates = new ArrayList<LivingEntity>();
	private boolean enabled;

	public AuraEngine(BlockPos position) {
		this.position = position;
	}

	public BlockPos getPosition() {
		return position;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Collects the candidates anew; the search is enabled when there is any. */
	public void reset() {
		candidates.clear();
		for (Entity entity : Minecraft.world.loadedEntityList) {
			if (entity instanceof LivingEntity && isValidTarget(entity)) {
				candidates.add((LivingEntity) entity);
			}
		}
		enabled = !candidates.isEmpty();
	}

	/** With nothing around, the player still swings at what the crosshair is on. */
	public boolean shouldAttack() {
		return Minecraft.pointedEntity != null;
	}

	/** Orders the candidates, closest to the position first. */
	public void prepare() {
		candidates.sort(Comparator.comparingDouble(this::distanceSq));
	}

	/** The closest candidate left, or null. */
	public AuraTarget nextTarget() {
		return candidates.isEmpty() ? null : new AuraTarget(candidates.remove(0));
	}

	/** The candidate closest to the given entity; with no entity, the next target. */
	public AuraTarget findTarget(Entity from) {
		if (from == null) {
			return nextTarget();
		}
		LivingEntity best = null;
		for (LivingEntity candidate : candidates) {
			if (best == null || candidate.getDistanceToEntity(from) < best.getDistanceToEntity(from)) {
				best = candidate;
			}
		}
		return best == null ? null : new AuraTarget(best);
	}

	/** "health" picks the weakest candidate, any other mode the closest. */
	public AuraTarget findTarget(String mode) {
		if (!mode.equalsIgnoreCase("health") || candidates.isEmpty()) {
			return nextTarget();
		}
		LivingEntity weakest = candidates.get(0);
		for (LivingEntity candidate : candidates) {
			if (candidate.getHealth() < weakest.getHealth()) {
				weakest = candidate;
			}
		}
		return new AuraTarget(weakest);
	}

	/** A living entity other than the local player, alive, within RANGE of the position. */
	public boolean isValidTarget(Entity entity) {
		return entity instanceof LivingEntity && entity != Minecraft.player && entity.isEntityAlive()
				&& distanceSq(entity) <= RANGE * RANGE;
	}

	private double distanceSq(Entity entity) {
		return entity.getDistanceSq(position.getX() + 0.5D, position.getY(), position.getZ() + 0.5D);
	}
}
