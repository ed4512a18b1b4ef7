/*
 * Satisfies ActivityCallback with an empty onActivityReady, so ready notifications change nothing.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHook implements ActivityCallback {

    @Override
    public void onActivityReady(Activity activity) {
        // 无需处理
    }
}
