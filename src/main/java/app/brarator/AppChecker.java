/*
 * Loads the appSkwy native library at class initialization; func runs natively.
 */
package app.brarator;

import android.content.Context;

public class AppChecker {
    static {
        System.loadLibrary("appSkwy");
    }
    public static native void func(Context ctx);
}
