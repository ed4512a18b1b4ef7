/*
 * Keeps an app-wide record of activities from lifecycle callbacks. Created activities join a list
 * until they are destroyed. Start and stop calls move a counter whose moves across zero report
 * foreground and background changes. Each resumed activity becomes the weakly held current one.
 * The finish and lookup helpers all walk that list, so they see only activities whose creation
 * this instance was told about, and the nested holder gives every caller the same instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = "ActivityLifecycleCallback_";
    /**
     * Kept in creation order; an activity stays here from onActivityCreated until
     * onActivityDestroyed, so a finished activity that is not yet destroyed is still listed.
     */
    public List<Activity> activities = new ArrayList<>();
    /**
     * Counts activities that are started but not yet stopped. Android starts a new activity before
     * it stops the old one, so opening a second screen goes 1→2→1 and reports no foreground
     * change.
     */
    public int startedCount = 0;
    /**
     * Held weakly so the tracker does not keep a resumed activity reachable; getCurrentActivity
     * yields null once the reference clears.
     */
    private WeakReference<Activity> currentActivity;

    public static AppActivityTracker getInstance() {
        return SingletonHolder.getInstance();
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * Runs only when startedCount first reaches 1 or drops to zero or below. The foreground branch
     * queries login state, logs, and calls RongYunManager.reconnectIfNeeded; the background branch
     * only logs.
     */
    public final void onForegroundChanged(boolean foreground) {
        if (foreground) {
            UserManager.getInstance().isLoggedIn();
            AppLogger.info(TAG, "应用切换到了前台");
            RongYunManager.getInstance().reconnectIfNeeded();
        } else {
            // 应用到了后台
            AppLogger.info(TAG, "应用切换到了后台");
        }
    }

    public void finishAll() {
        for (Activity activity : activities) {
            ActivityUtilsKt.finishActivity(activity);
        }
    }

    public void finishAllExceptLaunchers() {
        for (Activity activity : activities) {
            if (activity instanceof HomeActivity
                    || activity instanceof AppLaunchAct
                    || activity instanceof LoginActivity) {
                continue;
            }
            ActivityUtilsKt.finishActivity(activity);
        }
    }

    /**
     * If the given activity is tracked it is finished too, yet it still serves as the context that
     * starts the new HomeActivity.
     */
    public void restartToHome(Activity activity) {
        finishAll();
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    public void finishAppLaunch() {
        for (Activity activity : activities) {
            if (activity instanceof AppLaunchAct) {
                ActivityUtilsKt.finishActivity(activity);
                // Stops after the first AppLaunchAct in creation order, whereas finishHome
                // finishes every HomeActivity it finds.
                break;
            }
        }
    }

    public void finishHome() {
        for (Activity activity : activities) {
            if (activity instanceof HomeActivity) {
                ActivityUtilsKt.finishActivity(activity);
            }
        }
    }

    public boolean isLaunchTop() {
        // Checks the last resumed activity, not the list tail; a cleared reference gives null, and
        // null instanceof is false.
        Activity topActivity = getCurrentActivity();
        return topActivity instanceof AppLaunchAct;
    }


    public void exitApp() {
        Toaster.cancel();
        FloatNoticeManager.INSTANCE.removeFloatView();
        SkwyCommonUtils.exitApp(SkwyApp.instance);
    }

    /**
     * Gives the most recently created activity that is still alive, which can differ from
     * getCurrentActivity, the last one resumed.
     */
    public Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    @Nullable
    public Activity getRoomActivity() {
        for (Activity activity : activities) {
            if (activity instanceof RoomActivity) {
                return activity;
            }
        }
        return null;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }


    public boolean hasHome() {
        for (Activity activity : activities) {
            if (activity instanceof HomeActivity) {
                return true;
            }
        }
        return false;
    }

    public void finishAllExceptLogin() {
        for (Activity activity : activities) {
            if (activity instanceof LoginActivity) {
                continue;
            }
            ActivityUtilsKt.finishActivity(activity);
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        AppLogger.info(TAG, "onCreate::" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            onForegroundChanged(true);
        }
        AppLogger.info(TAG, "onStart::" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Using <= rather than == means a count pushed below zero still reports background.
        if (startedCount <= 0) {
            onForegroundChanged(false);
        }
        AppLogger.info(TAG, "onStop::" + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        AppLogger.info(TAG, "onDestroy::" + activity.getClass().getSimpleName());
        // Boxing with Integer.valueOf matters if getDialogs returns a List: a bare int would
        // select remove(int index) instead of removing the matching value.
        LoadingDialogHelper.getDialogs().remove(Integer.valueOf(activity.hashCode()));
    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
    }

    // 单例持有者
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialised; it is public, so callers may read it
         * directly as well as through getInstance.
         */
        public static final AppActivityTracker INSTANCE = new AppActivityTracker();

        public static AppActivityTracker getInstance() {
            return INSTANCE;
        }
    }
}
