package unnamed;

/** Posted by the home screen after the upgrade check; hasUpgrade tells whether a newer version exists. */
public class UpgradeCheckEvent {
    public final boolean hasUpgrade;

    public UpgradeCheckEvent(boolean hasUpgrade) {
        this.hasUpgrade = hasUpgrade;
    }
}
