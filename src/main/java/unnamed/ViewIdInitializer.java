/*
 * Calls View.generateViewId once at class load, consuming one generated id, and leaves initialized
 * false.
 */
package unnamed;

import android.view.View;

/**
 * 类加载时调用 View.generateViewId()
 */
public class ViewIdInitializer {
    public static boolean initialized;

    static {
        View.generateViewId();
        ViewIdInitializer.initialized=false;
    }
}
