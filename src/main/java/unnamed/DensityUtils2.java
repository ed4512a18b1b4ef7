package unnamed;

import android.content.res.Resources;

public final class DensityUtils2 {
    public static int dpToPx(int dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // the scaled size is cut to a whole number of pixels
        return (int) (dpValue * density);
    }
}
