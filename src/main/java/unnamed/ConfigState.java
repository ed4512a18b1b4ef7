/*
 * Immutable pair of a ControlFocusModeCallback and an enabled flag, read back through getters; the
 * no-argument constructor holds null and false.
 */
package unnamed;

public final class ConfigState {
    public final boolean enabled;

    public final ControlFocusModeCallback config;

    public ControlFocusModeCallback getConfig() {
        return this.config;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ConfigState() {
        this(null, false);
    }

    public ConfigState(ControlFocusModeCallback config,
                       boolean enabled) {
        this.enabled = enabled;
        this.config = config;
    }

}
