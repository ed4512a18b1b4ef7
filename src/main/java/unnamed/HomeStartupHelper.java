package unnamed;

import android.os.SystemClock;

/**
 * Startup bookkeeping of the home page: HomeActivity calls onHomeResume on its first resume, which
 * ends the app's launch (the moment LaunchTimeReporter measures to).
 */
public final class HomeStartupHelper {
    /** SystemClock.uptimeMillis() at home's first resume; 0 until then. */
    private static long homeResumeUptime;

    private HomeStartupHelper() {
    }

    public static void onHomeResume() {
        if (homeResumeUptime == 0L) {
            homeResumeUptime = SystemClock.uptimeMillis();
            StartupLogger.logInfo("home resumed at uptime " + homeResumeUptime);
        }
    }

    public static long getHomeResumeUptime() {
        return homeResumeUptime;
    }
}
