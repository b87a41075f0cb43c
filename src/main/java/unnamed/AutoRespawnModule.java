package unnamed;

public class AutoRespawnModule extends KeyBinding {

    boolean instantRespawn = true;

    public AutoRespawnModule() {
        super("AutoRespawn", 0, Category.PLAYER);
    }



    @Override
    public void ensureRegistered()
    {
        if (isEnabled() && mc.player.dead)
        {

            if (!this.instantRespawn)
                mc.player.onUpdate();
            else
                NetworkHandler.sendPacket(new ClientStatusPacket(ClientStatusType.PERFORM_RESPAWN));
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
