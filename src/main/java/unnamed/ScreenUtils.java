/*
 * Static screen helpers for density adaptation, unit conversion, display sizes, orientation,
 * fullscreen flags, lock state, screen timeout and screenshots. Most calls read the application
 * instance's resources or WindowManager instead of a passed context. applyDesignScale writes new
 * density values into the activity and application DisplayMetrics, and restoreDensity copies the
 * system values back. Between those two calls, dp2px, px2dp, sp2px, px2sp and isDensityChanged
 * give different answers. Two methods reach hidden framework members through reflection and return
 * false on any failure.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.SkwyApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

/**
 * 屏幕帮助类
 */
public class ScreenUtils {

    /**
     * 获取系统DensityDpi
     */
    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * 应用缩放
     * 通过设计图标注的高或宽进行适配
     *
     * @param activity        Activity
     * @param sizeInPx        宽或高(px)
     * @param isVerticalSlide true:以宽为基准 false:以高为基准
     */
    public static void applyDesignScale(final Activity activity, final int sizeInPx, final boolean isVerticalSlide) {
        // Works directly on the live DisplayMetrics objects, so the change is seen by every later
        // lookup through these resources until restoreDensity undoes it.
        DisplayMetrics sysDm = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDm = SkwyApp.instance.getResources().getDisplayMetrics();
        DisplayMetrics actDm = activity.getResources().getDisplayMetrics();
        if (isVerticalSlide) {
            // Width-based case: a 1080-pixel-wide screen with sizeInPx 360 gives density 3.0.
            // sizeInPx must be positive, since float division by zero gives Infinity instead of
            // throwing.
            actDm.density = (float) actDm.widthPixels / (float) sizeInPx;
        } else {
            actDm.density = (float) actDm.heightPixels / (float) sizeInPx;
        }
        // Keeps the user's font-scale ratio. With system density 3.0 and scaledDensity 3.3 (ratio
        // 1.1), a new density of 2.0 yields scaledDensity 2.2.
        actDm.scaledDensity = actDm.density * (sysDm.scaledDensity / sysDm.density);
        // 160 is the baseline dpi for density 1.0, so density 3.0 gives 480 and 2.75 gives 440;
        // the cast truncates any fraction.
        actDm.densityDpi = (int) (160 * actDm.density);
        // The application metrics are copied from the activity ones after those are final, so both
        // end up identical.
        appDm.density = actDm.density;
        appDm.scaledDensity = actDm.scaledDensity;
        appDm.densityDpi = actDm.densityDpi;
    }

    /**
     * 设计图高度
     *
     * @param activity         Activity
     * @param designHeightInPx 设计图高度
     */
    public static void applyDesignHeight(final Activity activity, final int designHeightInPx) {
        applyDesignScale(activity, designHeightInPx, false);
    }

    /**
     * 设计图宽度
     *
     * @param activity        Activity
     * @param designWidthInPx 设计图宽度
     */
    public static void applyDesignWidth(final Activity activity, final int designWidthInPx) {
        // Width-based variant: isVerticalSlide true makes applyDesignScale divide widthPixels by
        // the design width.
        applyDesignScale(activity, designWidthInPx, true);
    }

    /**
     * 还原
     *
     * @param activity Activity
     */
    public static void restoreDensity(final Activity activity) {
        Resources sysRes = Resources.getSystem();
        DisplayMetrics sysDm = sysRes.getDisplayMetrics();
        DisplayMetrics appDm = SkwyApp.instance.getResources().getDisplayMetrics();
        DisplayMetrics actDm = activity.getResources().getDisplayMetrics();
        // Restores density, scaledDensity and densityDpi on both activity and application metrics,
        // the only fields applyDesignScale changes.
        actDm.density = sysDm.density;
        actDm.scaledDensity = sysDm.scaledDensity;
        actDm.densityDpi = sysDm.densityDpi;
        appDm.density = sysDm.density;
        appDm.scaledDensity = sysDm.scaledDensity;
        appDm.densityDpi = sysDm.densityDpi;
    }

    /**
     * 重置屏幕方向
     */
    public static boolean resetScreenOrientation(Activity activity) {
        boolean result = false;
        try {
            // Reads the activity's private mActivityInfo by reflection and overwrites its
            // screenOrientation in place. result turns true only when every step finishes without
            // an exception; an exception is printed and swallowed.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * dp转px
     */
    public static int dp2px(float dpValue) {
        // Uses the application density, which applyDesignScale may have replaced, and truncates:
        // 1.5 dp at density 2.75 is 4.125, returned as 4.
        return (int) (dpValue * SkwyApp.instance.getResources().getDisplayMetrics().density);
    }

    /** dp转px with the given context's density */
    public static int dpToPx(float dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dpToPx(dpValue, context);
    }

    /**
     * 获取底部虚拟按键高度
     */
    public static int getNavigationBarHeight() {
        Resources resources = SkwyApp.getInstance().getResources();
        // Looks the platform dimension up by name at runtime, reading the application resources.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取系统密度
     */
    public static float getSystemDensity() {
        // Reads Resources.getSystem(), so the value stays the device density even after
        // applyDesignScale.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 获取真实屏幕高度
     */
    public static int getRealScreenHeight() {
        WindowManager w = (WindowManager) SkwyApp.instance.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        android.view.Display d = w.getDefaultDisplay();
        // getRealSize includes the system decorations, whereas getScreenHeight's getSize reports
        // only the area available to the app.
        d.getRealSize(point);
        return point.y;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        WindowManager w = (WindowManager) SkwyApp.instance.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        android.view.Display d = w.getDefaultDisplay();
        d.getSize(point);
        return point.y;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager w = (WindowManager) SkwyApp.instance.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        w.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * 获取当前的旋转角度
     *
     * @param activity 上下文
     * @return 旋转角度
     */
    public static int getRotation2(@NonNull final Activity activity) {
        // Translates the Surface rotation constants into degrees; any unrecognised value, like
        // ROTATION_0, falls to 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 获取屏幕超时时间
     */
    public static int getScreenOffTimeout() {
        try {
            return Settings.System.getInt(SkwyApp.instance.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the setting is missing; -123 then comes back in place of a timeout in
        // milliseconds.
        return -123;
    }

    /**
     * 获取真实屏幕宽度
     */
    public static int getRealScreenWidth() {
        WindowManager w = (WindowManager) SkwyApp.instance.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        android.view.Display d = w.getDefaultDisplay();
        d.getRealSize(point);
        return point.x;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = SkwyApp.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimension exists, so the height falls back to 0
        // instead of a failed lookup.
        return (resourceId > 0) ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 判断系统Density与当前应用Density是否不一
     */
    public static boolean isDensityChanged() {
        Resources sysRes = Resources.getSystem();
        DisplayMetrics sysDm = sysRes.getDisplayMetrics();
        Context context = SkwyApp.instance;
        DisplayMetrics appDm = context.getResources().getDisplayMetrics();
        // True once applyDesignScale has set a density different from the system one, and false
        // again after restoreDensity.
        return sysDm.density != appDm.density;
    }

    /**
     * 是否为横屏
     */
    public static boolean isLandscape() {
        return SkwyApp.instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 是否全屏
     *
     * @param activity 上下文
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isFullScreen(@NonNull final Activity activity) {
        // Tests only the FLAG_FULLSCREEN bit of the window attributes, so other flags don't affect
        // the result.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * 是否为竖屏
     */
    public static boolean isPortrait() {
        // isPortrait and isLandscape read the application configuration, so both are false when
        // its orientation is undefined.
        return SkwyApp.instance.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * px转sp
     */
    public static int px2sp(float pxValue) {
        Resources resources = SkwyApp.instance.getResources();
        // Adds 0.5 before the cast to round to nearest: 44 px at scaledDensity 3.0 is 14.67, plus
        // 0.5 is 15.17, giving 15.
        return (int) (pxValue / resources.getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 判断屏幕是否是大屏幕
     */
    public static boolean isLargeScreen() {
        // Masks out the size bits of screenLayout before comparing, so both LARGE and XLARGE
        // layouts count as large.
        return (SkwyApp.instance.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 是否锁屏
     */
    public static boolean isKeyguardLocked() {
        KeyguardManager kmm = (KeyguardManager) SkwyApp.instance.getSystemService(Context.KEYGUARD_SERVICE);
        return kmm.inKeyguardRestrictedInputMode();
    }

    /**
     * 是否为透明或浮动
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean result = false;
        try {
            // Fetches the hidden Window attribute array from the internal styleable class and
            // resolves it against the activity's theme. It then calls the static ActivityInfo
            // method that judges translucency from those attributes.
            int[] windowStyleable = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray array = activity.obtainStyledAttributes(windowStyleable);
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                result = (boolean) method.invoke(null, array);
                method.setAccessible(false);
            } finally {
                // Recycles the TypedArray whether or not the reflective call succeeds; a failure
                // anywhere leaves result false.
                array.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * px转dp
     */
    public static int px2dp(float pxValue) {
        Resources resources = SkwyApp.instance.getResources();
        // Truncates instead of rounding, unlike px2sp: 100 px at density 3.0 is 33.3, returned as
        // 33.
        return (int) (pxValue / resources.getDisplayMetrics().density);
    }

    /**
     * 获取屏幕截图，可选是否去除状态栏
     *
     * @param activity          上下文
     * @param isDeleteStatusBar 是否去除状态栏
     * @return Bitmap 屏幕截图
     */
    public static Bitmap captureScreenOptionalStatusBar(@NonNull final Activity activity,
                                                        boolean isDeleteStatusBar) {
        Bitmap bitmap = null;
        View decorView = activity.getWindow().getDecorView();
        // Enables the view's drawing cache so getDrawingCache can hand back a bitmap of the whole
        // decor view. If no cache can be built it returns null, and so does this method.
        decorView.setDrawingCacheEnabled(true);
        // 允许当前解析的bitmap
        decorView.setWillNotCacheDrawing(false);
        Bitmap decorViewBitmap = decorView.getDrawingCache();
        if (decorViewBitmap == null) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Crops from the top by the status bar height: on a 1080 by 2340 display with a 72 px bar,
        // the result is 1080 by 2268, starting at y 72.
        if (isDeleteStatusBar) {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resources.getDimensionPixelSize(resourceId);
            bitmap = Bitmap.createBitmap(decorViewBitmap, 0, statusBarHeight, displayMetrics.widthPixels,
                    displayMetrics.heightPixels - statusBarHeight);
        } else {
            bitmap = Bitmap.createBitmap(decorViewBitmap, 0, 0, displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
        }
        // 销毁缓存信息
        decorView.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 获取屏幕截图
     * 不去除状态栏
     *
     * @param activity 上下文
     */
    public static Bitmap captureScreen(@NonNull final Activity activity) {
        return captureScreenOptionalStatusBar(activity, false);
    }

    /**
     * 进入全屏
     *
     * @param activity 上下文
     */
    public static void enterFullScreen(@NonNull final Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏
     *
     * @param activity 上下文
     */
    public static void exitFullScreen(@NonNull final Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置为横屏
     *
     * @param activity 上下文
     */
    public static void setLandscape(@NonNull final Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 设置为竖屏
     *
     * @param activity 上下文
     */
    public static void setPortrait(@NonNull final Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置屏幕超时时间
     */
    @RequiresPermission(Manifest.permission.WRITE_SETTINGS)
    public static void setScreenOffTimeout(final int duration) {
        // Changes the device-wide screen timeout, in milliseconds, for all apps, not just this
        // one.
        Settings.System.putInt(SkwyApp.instance.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, duration);
    }

    /**
     * sp转px
     */
    public static int sp2px(float spValue) {
        Resources resources = SkwyApp.instance.getResources();
        // Rounds like px2sp: 14 sp at scaledDensity 3.3 is 46.2, plus 0.5 is 46.7, giving 46.
        return (int) (spValue * resources.getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 全屏切换
     *
     * @param activity 上下文
     */
    public static void toggleFullScreen(@NonNull final Activity activity) {
        Window window = activity.getWindow();
        // Only FLAG_FULLSCREEN decides the current state. Leaving fullscreen clears both flags;
        // entering it adds FLAG_FULLSCREEN and clears FLAG_FORCE_NOT_FULLSCREEN.
        boolean isFullScreen = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isFullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

}
