package unnamed;

/**
 * Posted on the EventBus when the album's flash switch is turned on or off.
 */
public class FlashSwitchEvent {
    public final boolean enabled;

    public FlashSwitchEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
