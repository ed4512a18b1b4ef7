/*
 * Plain holder of five boolean flags with getters and setters and no further logic. enabled starts
 * true and the other four start false, and each setter only stores its value, so no flag affects
 * another.
 */
package unnamed;

public class ToggleSettings {
    /**
     * The only flag that defaults to true.
     */
    public boolean enabled = true;
    public boolean cached;
    public boolean locked;
    public boolean visible;
    public boolean collapsed;

    public void setLocked(boolean enable) {
        locked = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setCached(boolean isCache) {
        cached = isCache;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
