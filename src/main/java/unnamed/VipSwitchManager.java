package unnamed;

/** Whether the VIP features are switched on for this user (server "vip_switch", set by UserManager). */
public final class VipSwitchManager {
    public static final VipSwitchManager INSTANCE = new VipSwitchManager();

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled != null && enabled;
    }
}
