package unnamed;

public class FullBright extends KeyBinding{

	public FullBright(){
		super("Fullbright",0,Category.RENDER);
	}
	
	@Override
	public void ensureRegistered() {
		if(this.isEnabled()) {
			Minecraft.gameSettings.gamma = 10f;
		} else{
			Minecraft.gameSettings.gamma = 1f;
		}
	}

	@Override
	public void register() {
		super.register();
	}

	@Override
	public void unregister() {
		super.unregister();
	}
	
	
}
