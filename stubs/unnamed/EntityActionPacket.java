// Plain stand-in for the game (Minecraft host): only the members this client calls.
package unnamed;

public class EntityActionPacket implements Packet {
	public final int entityId;
	public final EntityAction action;

	public EntityActionPacket(Entity entity, EntityAction action) {
		this.entityId = entity.getEntityId();
		this.action = action;
	}

	@Override
	public String toString() {
		return "EntityActionPacket[" + action + "]";
	}
}
