/*
 * Holds the application Context from the first non-null init call; later calls change nothing, and
 * reads before init return null.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext;

    public static void init(Context ctx) {
        if (ctx != null && appContext == null) {
            appContext = ctx.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
