package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mmkv.MMKV;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Stores whether the app is started or stopped under FOREGROUND_KEY in default MMKV, so the value
 * survives process death.
 */
public final class AppForegroundObserver implements LifecycleObserver {
    @NotNull
    public static final String FOREGROUND_KEY = "APP_IS_FOREGROUND";
    @NotNull
    public static final Companion Companion = new Companion();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackground() {
        MMKV.defaultMMKV().encode(FOREGROUND_KEY, false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
        MMKV.defaultMMKV().encode(FOREGROUND_KEY, true);
    }

    public static final class Companion {
        public Companion() {
        }

        // Restarts the app when a saved state is restored while the app was not in the foreground.
        public final boolean restartIfBackground(@NotNull Activity activity, @Nullable Bundle bundle) {
            if (!shouldRelaunch(bundle)) {
                return false;
            }
            restartApp(activity);
            return true;
        }

        public final boolean shouldRelaunch(Bundle bundle) {
            // A null bundle means a fresh create, which never relaunches.
            if (bundle == null) {
                return false;
            }
            // A missing key reads as false, so a restored bundle with no stored state relaunches.
            return !MMKV.defaultMMKV().decodeBool(AppForegroundObserver.FOREGROUND_KEY, false);
        }

        public final void restartApp(Activity activity) {
            Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            if (launchIntentForPackage != null) {
                // New task that clears the existing one
                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            // The activity is started before finish and the process kill; nothing after
            // killProcess runs.
            activity.startActivity(launchIntentForPackage);
            activity.finish();
            Process.killProcess(Process.myPid());
        }
    }
}
