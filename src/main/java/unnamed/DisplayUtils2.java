/*
 * Reads screen size and density from the system-wide Resources instead of a Context, and converts
 * dp to whole pixels by rounding: 16 dp at density 2.75 gives 44 px.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils2 {

    public static DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }


    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }


    public static int dpToPx(float dp) {
        return Math.round(dp * getDisplayMetrics().density);
    }


}
