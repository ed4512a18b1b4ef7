/*
 * Glide bitmap transformation that runs a GPUImage filter over each loaded bitmap. transform
 * builds a new GPUImage for every call, applies the stored filter and returns the filtered bitmap.
 * The disk cache key, equality and hash come only from fixed constants, not from the filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import com.bumptech.glide.load.Key;

/**
 * The GPU filter transformation of an image.
 */
public class GPUFilterTransformation extends BitmapTransformation {

    public static final int VERSION = 1;

    public static final String ID = "jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation.1";

    /**
     * Bytes of ID fed to the disk cache digest; they do not include the filter, so any two
     * instances give the same key.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public final GPUImageFilter gpuImageFilter;

    public GPUFilterTransformation(GPUImageFilter filter) {
        this.gpuImageFilter = filter;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(@NonNull Context context,
                            @NonNull BitmapPool pool,
                            @NonNull Bitmap toTransform,
                            int outWidth,
                            int outHeight) {
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(toTransform);
        gpuImage.setFilter(gpuImageFilter);
        // The pool and the requested size are not used; the output takes its size from GPUImage.
        return gpuImage.getBitmapWithFilterApplied();
    }

    @SuppressWarnings("unchecked")
    public <T> T getFilter() {
        return (T) gpuImageFilter;
    }

    @Override
    public boolean equals(Object o) {
        // Any GPUFilterTransformation counts as equal, matching the constant hash below.
        return o instanceof GPUFilterTransformation;
    }

    @Override
    public int hashCode() {
        return 1751294359;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
