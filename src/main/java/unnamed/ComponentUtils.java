/*
 * Turns an Intent into the concrete activity component the package manager would launch for it,
 * and checks whether a component exists as an activity; both helpers swallow any exception and
 * report failure as null or false.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

public class ComponentUtils {
    public static ComponentName resolveComponent(Context context, Intent intent) {
        ComponentName componentName = null;
        if (intent != null) {
            try {
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities accepting the
                // default category match.
                ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 65536);
                if (resolveActivity != null) {
                    String activityName = resolveActivity.activityInfo.targetActivity;
                    // An activity-alias names its real activity in targetActivity; a plain
                    // activity leaves it empty, so the declared name is used.
                    if (TextUtils.isEmpty(activityName)) {
                        activityName = resolveActivity.activityInfo.name;
                    }
                    componentName = new ComponentName(resolveActivity.activityInfo.packageName, activityName);
                }
            } catch (Exception ignored) {
            }
        }
        return componentName;
    }

    public static boolean isActivityAvailable(Context context, ComponentName componentName) {
        try {
            new Intent().setComponent(componentName);
            // Throws when no such activity is known, which yields false.
            context.getPackageManager().getActivityInfo(componentName, 128);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }
}
