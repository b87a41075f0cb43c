/*
 * Models a key-bound feature that can be switched on and off, with a name, an optional display
 * suffix, a key code, a category and enabled and visible flags. setEnabled subscribes the object
 * to the shared event manager when enabling, unsubscribes it when disabling, and then saves
 * states. setEnabledAndVisible sets the flags without subscribing, so ensureRegistered must be
 * called later to subscribe. Subclasses hook in through init, onEnable and onUpdate.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

public class KeyBinding
{
	/**
	 * Captured once, when the class is initialized, and shared by every instance.
	 */
	protected static Minecraft	mc;
	protected String		name;
	protected String		suffix;
	/**
	 * Only the first constructor sets this, copying the initial key code; setKeyCode never updates
	 * it.
	 */
	public int				index;
	private int				keyCode;
	private Category		category;
	private boolean			enabled;
	private boolean			visible;
	/**
	 * Starts true; only setEnabledAndVisible clears it, which defers subscribing to
	 * ensureRegistered.
	 */
	private boolean			registered	= true;

	static
	{
		KeyBinding.mc = Minecraft.instance;
	}

	public KeyBinding(String name, int keyCode, Category category)
	{
		this.name = name;
		this.index = this.keyCode = keyCode;
		this.category = category;
		suffix = null;
		visible = true;
		// Every constructor calls init last, so overrides see the fields set here, but a
		// subclass's own field initializers have not run yet.
		init();
	}

	public KeyBinding(String name, int keyCode, Category category, boolean visible)
	{
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		suffix = null;
		this.visible = visible;
		init();
	}

	public KeyBinding(String name, Category category)
	{
		this.name = name;
		// A key code of 0 means no key is bound.
		keyCode = 0;
		this.category = category;
		suffix = null;
		visible = true;
		init();
	}

	public KeyBinding(String name, int keyCode, Category category, String suffix)
	{
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		this.suffix = suffix;
		visible = true;
		init();
	}

	public KeyBinding(String name, Category category, String suffix)
	{
		this.name = name;
		keyCode = 0;
		this.category = category;
		this.suffix = suffix;
		visible = true;
		init();
	}

	public String getDisplaySuffix()
	{
		if (suffix != null)
		{
			// A suffix "Fast" yields "Fast ", ready to prefix text; null yields "".
			return new StringBuilder(String.valueOf(suffix)).append(" ").toString();
		}
		return "";
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getKeyCode()
	{
		return keyCode;
	}

	public void setKeyCode(int keyCode)
	{
		this.keyCode = keyCode;
		try
		{
			// Each key change is saved at once; a failed save is only printed and the new code is
			// kept.
			FusionXClient.INSTANCE.configManager.saveKeys();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setKey(String keyName)
	{
		// Upper-casing lets "f" match LWJGL's name "F"; an unknown name gives 0, and a null name
		// throws.
		keyCode = Keyboard.getKeyIndex(keyName.toUpperCase());
		try
		{
			FusionXClient.INSTANCE.configManager.saveKeys();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setKeyWithFlag(String keyStr, boolean debugFlag)
	{
		// Same lookup as setKey, but nothing is saved and the flag is ignored.
		keyCode = Keyboard.getKeyIndex(keyStr.toUpperCase());
	}

	public Category getCategory()
	{
		return category;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public boolean isActive()
	{
		return enabled;
	}

	public boolean isValidKey(String key)
	{
		return true;
	}

	public boolean acceptsInput(Packet packet)
	{
		return true;
	}

	public void setEnabled(boolean enabled)
	{
		// onEnable runs when enabling and when disabling, before the subscription changes.
		onEnable();
		if (enabled)
		{
			register();
			this.enabled = true;
		}
		else
		{
			unregister();
			this.enabled = false;
		}
		try
		{
			FusionXClient.INSTANCE.configManager.saveStates();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setEnabledAndVisible(boolean enabled, boolean visible)
	{
		this.enabled = enabled;
		this.visible = visible;
		// Unlike setEnabled, this neither subscribes nor saves.
		onEnable();
		if (this.enabled)
		{
			registered = false;
		}
	}

	public void toggle()
	{
		setEnabled(!isEnabled());
	}

	public void flip()
	{
		setEnabled(!isEnabled());
	}

	public void onEnable()
	{ ; }

	public void register()
	{
		FusionXClient.INSTANCE.eventManager.register(this);
	}

	public void unregister()
	{
		FusionXClient.INSTANCE.eventManager.unregister(this);
	}

	public void ensureRegistered()
	{
		// Subscribes only if still enabled; otherwise registered stays false, so a later call can
		// retry.
		if (!registered)
		{
			if (isEnabled())
			{
				register();
				registered = true;
			}
		}
	}

	public void onUpdate()
	{ ; }

	public boolean isCategory(Category category)
	{
		if (category == this.category)
		{
			return true;
		}
		return false;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void init()
	{ ; }

	public void registerWith(Setting setting)
	{
		FusionXClient.INSTANCE.settings.registerSetting(setting);
	}

	public Setting newSetting(String name)
	{
		return FusionXClient.INSTANCE.settings.getSetting(this, name);
	}

	public Setting newSetting(KeyBinding keyBinding, String name)
	{
		return FusionXClient.INSTANCE.settings.getSetting(keyBinding, name);
	}

	public static Setting newSettingFor(Class moduleClass, String name)
	{
		return FusionXClient.INSTANCE.settings.getSettingByClass(moduleClass, name);
	}
}
