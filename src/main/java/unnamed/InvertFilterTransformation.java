/*
 * Fixes the parent's GPU filter to a color inversion and gives it its own cache identity. The key,
 * equality and hash are constants of this class, so every instance is interchangeable for caching.
 */
package unnamed;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import androidx.annotation.NonNull;

/**
 * Transforms an image by inverting its colors.
 */
public class InvertFilterTransformation extends GPUFilterTransformation {
    public static final int VERSION = 1;
    public static final String ID = "jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1";

    public InvertFilterTransformation() {
        super(new GPUImageColorInvertFilter());
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses this class's own ID, so inverted results are cached apart from the parent's key.
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Only other inversion transformations are equal, consistent with the fixed hash.
        return o instanceof InvertFilterTransformation;
    }

    @Override
    public int hashCode() {
        return 2014901395;
    }

    @Override
    public String toString() {
        return "InvertFilterTransformation()";
    }

}
