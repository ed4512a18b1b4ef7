/*
 * Runs a Runnable on the View's next animation frame on the UI thread; post just forwards to
 * postOnAnimation (API 16+).
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

/**
 * UI线程帮助类
 */
public class ViewPoster {

    public static final int MIN_API_LEVEL = 16;

    public static void post(View view, Runnable action) {
        postOnAnimation(view, action);
    }

    @TargetApi(MIN_API_LEVEL)
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

}
