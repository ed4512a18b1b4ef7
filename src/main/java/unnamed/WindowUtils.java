/*
 * Static helpers that set the status bar and dialog windows through window flags, system UI flags
 * and layout sizes. The Activity overloads read the activity's window and work on it. The two
 * dialog setups share makeWindowTransparent and differ only in the height they pass to setLayout.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar and dialog window setup. */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static int getStatusBarHeight() {
        return ScreenUtils.getStatusBarHeight();
    }

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        // Delegates to the Window overload with the activity's own window.
        setStatusBarVisible(activity.getWindow(), visible);
    }

    public static void setStatusBarVisible(Window window, boolean visible) {
        if (visible) {
            // Clearing FLAG_FULLSCREEN shows the status bar again; adding it below hides the bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Content is laid out under a status bar of the given color (0: transparent). */
    public static void setTransparentStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // The status bar color set below only takes effect when the translucent flag is cleared
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // OR-ing keeps the flags already set, such as a light status bar, while letting the layout
        // extend under the status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** light: dark status bar icons for a light background. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets or clears only the light-status-bar bit; every other visibility flag passes through
        // unchanged.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag, setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Moves the view's content below the status bar. */
    public static void addStatusBarPadding(View view) {
        // Adds to the current top padding rather than replacing it, so each repeated call on the
        // same view pushes the content down by another status-bar height.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void makeWindowTransparent(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** A transparent dialog window as wide as the screen. */
    public static void configureWindow(Window window) {
        makeWindowTransparent(window);
        // The width fills the screen and the height follows the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** A transparent dialog window filling the screen. */
    public static void setFullScreen(Window window) {
        makeWindowTransparent(window);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
