package unnamed;

/** Posted by AttrManager after the recharge config resource is loaded; isChange: it differs from the stored one. */
public class RechargeConfigEvent {
    public final boolean isChange;

    public RechargeConfigEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
