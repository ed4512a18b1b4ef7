package unnamed;

/** The room's music volume was muted (true) or restored (false). */
public class VolumeMuteEvent {
    public final boolean muted;
    public VolumeMuteEvent(boolean muted) {
        this.muted = muted;
    }
}
