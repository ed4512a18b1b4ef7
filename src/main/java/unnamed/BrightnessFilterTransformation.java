/*
 * Turns a brightness value into a GPU image transformation. The constructor sets the value on a
 * new brightness filter once. equals, hashCode and the disk cache key all derive from that single
 * float, so two instances with the same brightness count as the same transformation.
 */
package unnamed;
import kotlin.text.Charsets;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import androidx.annotation.NonNull;

public class BrightnessFilterTransformation extends GPUFilterTransformation {
    public static final int VERSION = 1;
    public static final String ID =
            "jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation." + VERSION;

    public final float brightness;

    public BrightnessFilterTransformation() {
        this(0f);
    }

    public BrightnessFilterTransformation(float brightness) {
        super(new GPUImageBrightnessFilter());
        this.brightness = brightness;
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(brightness);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // With VERSION 1 and brightness 0.5, the digested text is ID followed by 0.5, so it ends
        // in Transformation.10.5; changing VERSION changes every key.
        messageDigest.update((ID + brightness).getBytes(Charsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BrightnessFilterTransformation
                && ((BrightnessFilterTransformation) o).brightness == brightness;
    }

    @Override
    public int hashCode() {
        // Brightness is scaled to tenths before adding, e.g. 0.5 adds (1.5*10)=15; nearby values
        // can share a hash, and equals then tells them apart.
        return -1311211954 + (int) ((brightness + 1.0f) * 10);
    }

    @Override
    public String toString() {
        return "BrightnessFilterTransformation(brightness=" + brightness + ")";
    }
}
