/*
 * Wraps a Bitmap in a new android.graphics.Gainmap through one static factory method.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

/**
 * Gainmap 工厂类
 */
public final class GainmapFactory {
    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
