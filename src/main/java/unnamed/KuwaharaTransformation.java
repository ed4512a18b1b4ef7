/*
 * Glide transformation that runs a GPUImage Kuwahara filter with a fixed radius, which is 25
 * unless one is given. The radius feeds the disk cache key, equals and hashCode. Transformations
 * with equal radii therefore share cached results, while different radii are cached apart.
 */
package unnamed;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import androidx.annotation.NonNull;

public class KuwaharaTransformation extends GPUFilterTransformation {
    public static final String ID3 = "jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation.1";
    public static final int VERSION3 = 1;
    public final int radius;

    public KuwaharaTransformation() {
        this(25);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the ID3 string followed by the decimal radius; radius 25, for example,
        // appends "25".
        messageDigest.update((ID3 + this.radius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KuwaharaTransformation && ((KuwaharaTransformation) obj).radius == this.radius;
    }

    @Override
    public int hashCode() {
        return (this.radius * 10) + -1859800423;
    }

    @Override
    public String toString() {
        return "KuwaharaFilterTransformation(radius=" + this.radius + ")";
    }

    public KuwaharaTransformation(int radius) {
        super(new GPUImageKuwaharaFilter());
        this.radius = radius;
        ((GPUImageKuwaharaFilter) getFilter()).setRadius(radius);
    }
}
