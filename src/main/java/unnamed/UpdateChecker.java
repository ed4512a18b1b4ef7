/*
 * Limits update prompts to one per 600 seconds of uptime, tracked in the static lastCheckTime.
 * When a check is allowed it shows the update dialog and returns true; any exception is reported
 * and yields false.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public class UpdateChecker {

    public interface UpdateCallback {
        void onUpdateResult(String result);
    }

    public static long lastCheckTime = 0;

    public static boolean checkForUpdate(Context context) {
        try {
            boolean success = false;
            UpdateManager.getInstance().init(context);
            long timeNow = SystemClock.elapsedRealtime() / 1000;
            // At most one check every 600 seconds
            if (lastCheckTime == 0 || (timeNow - lastCheckTime) >= 600) {
                success = true;
                // The time is stored before the dialog is shown, so a failing dialog still uses up
                // the window; a check at 1,000 s blocks further checks until 1,600 s.
                lastCheckTime = timeNow;
                UpdateDialogs.showUpdateDialog(context);
            }

            return success;
        } catch (Exception e) {
            UpdateReporter.logError(e);
        }
        return false;
    }

    public static void setUpdateCallback(UpdateCallback cb) {
        UpdateReporter.setCallback(cb);
    }
}
