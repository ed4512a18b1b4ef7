/*
 * Turns views into bitmaps. An ImageView holding a BitmapDrawable hands back that bitmap directly;
 * any other view is drawn onto a new ARGB_8888 bitmap of its current size through one shared
 * Canvas. Bitmap allocation retries once after a GC on OutOfMemoryError. A helper also converts dp
 * to px with the system display density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewBitmapUtils {

    /**
     * Read from system resources once, at class load.
     */
    public static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;
    public static final Canvas sharedCanvas = new Canvas();

    public static int dpToPx(int dp) {
        // e.g. density 2.75 and 16 dp give 44 px after rounding.
        return Math.round((float) dp * displayDensity);
    }

    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && (drawable instanceof BitmapDrawable)) {
                // Returns the drawable's own bitmap, not a copy.
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // A view not yet laid out has width or height 0, and createBitmap rejects that with
        // IllegalArgumentException, which the OutOfMemoryError catch does not handle.
        bitmap = createBitmapSafe(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            // Locked because the Canvas is shared; the bitmap is detached afterwards so the Canvas
            // keeps no reference to the result.
            synchronized (sharedCanvas) {
                sharedCanvas.setBitmap(bitmap);
                view.draw(sharedCanvas);
                sharedCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    // On OutOfMemoryError runs the GC and retries up to retryCount times, then returns null.
    public static Bitmap createBitmapSafe(int width, int height, Bitmap.Config config,
            int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                // Each retry lowers the count by one, so a count of 1 allows one GC and one retry
                // before null is returned.
                return createBitmapSafe(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

}
