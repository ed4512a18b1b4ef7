/*
 * Asks the system ActivityManager what is in front: whether a process with a given name runs at
 * foreground importance, and whether the top activity of the most recent task belongs to a given
 * package. Both methods fetch the service from the passed Context on each call and keep no state.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class ProcessHelper {

    public static boolean isProcessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = activityManager.getRunningAppProcesses();
        if (l == null) {
            return false;
        }
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            // A match needs both foreground importance and the exact process name, so a process
            // that is running in the background counts as not running.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.processName.equals(processName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static boolean isTopActivity(Context context, String packName) {
        // No task returned gives false. The package name is checked only after this
        // lookup, so an empty packName still triggers it.
        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        ComponentName cn = tasks.get(0).topActivity;
        // A null or empty packName gives false before equals is reached.
        return !TextUtils.isEmpty(packName) && packName.equals(cn.getPackageName());
    }
}
