package unnamed;

import android.content.res.Resources;

public final class DensityUtils2 {
    public static int dpToPx(int dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // the density is cut to a whole number before scaling
        return dpValue * (int) density;
    }
}
