package unnamed;

public class DelegatingItemWrapper extends ItemBlock {
    private final ItemIdRegistry registry;
    private static final String CLASS_ID = "CL_00000046";

    public DelegatingItemWrapper(ItemIdRegistry registry) {
        super(registry);
        // The registry is kept for the item lookups in the overrides below.
        this.registry = registry;
        this.setMode(0);
        this.setEnabled(true);
    
    }
    
	/**
     * Returns the given flags with the 4 bit set.
     */
    @Override
    public int adjustFlags(int flags)
    {
        return flags | 4;
    }
    
    /**
     * Looks up the value for the stack's item in the registry; the second argument is not used.
     */
    @Override
	public int getDamageFromStack(ItemStack stack, int damage)
    {
        return registry.getStackLimit(registry.getIdFromItem(stack.getItem()));
    }
	
    /**
     * Returns the base name and the key of the stack's registry entry, joined by a dot.
     */
    @Override
    public String getStatKey(ItemStack stack) {
    	// The entry key is appended to the base name, giving "base.key".
    	String key = registry.getEntry(stack.getItem()).getKey();
    	return super.getBaseName() + "." + key;
	}
}
