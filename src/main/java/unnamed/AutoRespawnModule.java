package unnamed;

public class AutoRespawnModule extends KeyBinding {

    boolean instantRespawn = true;

    public AutoRespawnModule() {
        super("AutoRespawn", 0, Category.PLAYER);
    }



    @Override
    public void ensureRegistered()
    {
        if (isEnabled() && !manager.player.isDead())
        {

            if (!this.instantRespawn)
                manager.player.onUpdate();
            else
                manager.player.connection.sendPacket(new ClientStatusPacket(ClientStatusType.PERFORM_RESPAWN));
        }
    }

    @Override
    public void register()
    {
        super.register();
    }

    @Override
    public void unregister()
    {
        super.unregister();
    }
}
