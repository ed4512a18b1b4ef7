/*
 * Opens the system notification settings screen for this app and shows a toast when no activity
 * can handle the request.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.hjq.toast.Toaster;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Opens this app's notification settings; the result comes back under request code 2001. */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            // Besides EXTRA_APP_PACKAGE, the package and uid also go under the plain keys
            // app_package and app_uid, so a screen that reads either form finds them.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivityForResult(intent, 2001);
        } catch (ActivityNotFoundException e) {
            Toaster.show(" Not Find Push Setting");
        }
    }
}
