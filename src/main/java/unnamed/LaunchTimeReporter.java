package unnamed;

import android.os.Process;
import android.os.SystemClock;

/**
 * Reports how long the app took to reach a page after launch, as one analytics event (name, page,
 * milliseconds).
 */
public final class LaunchTimeReporter {
    public static final String LAUNCH_TIME = "启动耗时";

    private LaunchTimeReporter() {
    }

    /**
     * @param costMs the measured time; 0 or less measures from the process start to the home's
     *               first resume (or to now when home has not resumed yet)
     * @param page   the page the launch reached
     */
    public static void report(long costMs, String page) {
        long cost = costMs;
        if (cost <= 0L) {
            long end = HomeStartupHelper.getHomeResumeUptime();
            if (end == 0L) {
                end = SystemClock.uptimeMillis();
            }
            cost = end - Process.getStartUptimeMillis();
        }
        PlaybackDelegate.INSTANCE.setListener(
                new AnalyticsEvent(LAUNCH_TIME, false, page, String.valueOf(cost), null));
    }
}
