package unnamed;

/**
 * A basic setting that can be turned on or off
 *
 */
public abstract class ToggleSetting implements ItemTag, Toggleable {

    private boolean enabled;

    protected ToggleSetting() {

    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
