/*
 * Loads a named native library by trying three sources in turn, stopping at the first success:
 * System.loadLibrary, then lib<name>.so in the lib folder of the app's data directory, then
 * ReLinker. init first gets the Application through reflection on
 * ActivityThread.currentApplication and keeps its context in a static field for getAppContext.
 * Each loader catches Throwable and reports false. loadLibrary returns nothing, so a library that
 * no source can load fails with only log lines.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.getkeepsafe.relinker.ReLinker;

import java.io.File;

/**
 * Description:加载系统native库
 * 适用于系统已经内置好的库，从data directory/system来加载
 */
public abstract class NativeLoader2 {

    public static final String TAG = "a";

    public static Context getAppContext() {
        return appContext;
    }

    public static Context appContext;

    public static void init(String libName) {
        try {
            // A reflection failure is ignored and appContext stays as it was; with a null context
            // only the System.loadLibrary attempt can succeed, since the other two return false.
            appContext = ((Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext();
        } catch (Exception e) {

        }
        loadLibrary(appContext, libName);
    }

    /**
     * 最后一步：交给 ChannelPacker 加载库
     */
    public static boolean loadSplitLibrary(Context context, String libName) {
        if (context == null || TextUtils.isEmpty(libName)) {
            return false;
        }
        try {
            ReLinker.loadLibrary(context, libName);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 从系统内置目录加载so
     */
    public static boolean loadSystemLibrary(String libName) {
        if (TextUtils.isEmpty(libName)) {
            return false;
        }
        boolean flag = true;
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            flag = false;
            Log.i(TAG, "loadLibrary " + libName + " fail! Error: " + e.getMessage());
        }
        return flag;
    }

    /**
     * 直接data directory加载库
     */
    public static boolean loadLibraryFromDataDir(Context context, String libName) {
        if (context == null || TextUtils.isEmpty(libName)) {
            return false;
        }
        boolean result = true;
        try {
            String libPath = context.getApplicationInfo().dataDir + "/lib";
            // For libName foo the path becomes <dataDir>/lib/libfoo.so.
            System.load(libPath + File.separator + "lib" + libName + ".so");
        } catch (Throwable e) {
            result = false;
            Log.i(TAG, "load  fail! Error: " + e.getMessage());
        }
        return result;
    }

    /**
     * 加载库，优先使用内置方法加载
     */
    public static void loadLibrary(Context context, String libName) {
        if (loadSystemLibrary(libName)) {
            return;
        }
        if (loadLibraryFromDataDir(context, libName)) {
            return;
        }
        if (loadSplitLibrary(context, libName)) {
            return;
        }
    }


}
