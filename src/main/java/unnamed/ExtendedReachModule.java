package unnamed;

public class ExtendedReachModule extends KeyBinding {
    public static boolean reachActive = false;
    public static boolean reachEnabled = true;
    public static float reachDistance = 7f;
    public ExtendedReachModule() {
        super("Extended Reach", 0,  Category.PLAYER);
    }

    @Override
    public void register() {
        reachActive = true;
        super.register();
    }

    @Override
    public void unregister() {
        reachActive = false;
        super.unregister();
    }
}
