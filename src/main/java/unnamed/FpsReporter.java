package unnamed;

/**
 * Reports a low frame rate of a screen as one analytics event (name, screen, frames per second).
 */
public final class FpsReporter {
    public static final FpsReporter INSTANCE = new FpsReporter();

    public static final String LOW_FPS = "low_fps";

    private FpsReporter() {
    }

    public void report(int fps, String activityName) {
        PlaybackDelegate.INSTANCE.setListener(
                new AnalyticsEvent(LOW_FPS, false, activityName, String.valueOf(fps), null));
    }
}
