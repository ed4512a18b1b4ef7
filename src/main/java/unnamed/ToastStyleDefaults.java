/*
 * Fixed default placement for a toast style: centered gravity, zero x and y offsets and zero
 * margins. Every method ignores the style argument, so results never vary.
 */
package unnamed;

import android.view.Gravity;

import com.hjq.toast.config.IToastStyle;

public final class ToastStyleDefaults {

    public static int getGravity(IToastStyle iToastStyle) {
        return Gravity.CENTER;
    }

    public static int getYOffset(IToastStyle iToastStyle) {
        return 0;
    }

    public static int getXOffset(IToastStyle iToastStyle) {
        return 0;
    }

    public static float getVerticalMargin(IToastStyle iToastStyle) {
        return 0;
    }

    public static float getHorizontalMargin(IToastStyle iToastStyle) {
        return 0;
    }
}
