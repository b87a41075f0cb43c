package unnamed;

public class HideKeyBinds extends KeyBinding{
	
	public static boolean hidden = false;
	public HideKeyBinds() {
		super("HideKeyBinds", Category.OTHER);
	}
	@Override
	public void ensureRegistered() {
		super.ensureRegistered();
	}
	
	@Override
	public void register() {
		hidden=true;
		super.register();
	}
	
	@Override
	public void unregister() {
		hidden=false;
		super.unregister();
	}
	
}
