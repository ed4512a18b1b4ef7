/*
 * Adapts a bitmap pool and an optional array pool to the GIF decoder's provider interface, so the
 * decoder borrows and returns its frame bitmaps and work buffers through these pools. With no
 * array pool, each obtain call allocates a new array and each release drops its array.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifDecoder;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Supplies bitmaps from a {@link BitmapPool} and arrays from an optional {@link ArrayPool}.
 */
public final class BitmapPoolAdapter2 implements GifDecoder.BitmapProvider {

    public final BitmapPool bitmapPool;
    @Nullable
    public final ArrayPool arrayPool;

    /**
     * Leaves arrayPool null, so every byte or int array request allocates a fresh array.
     */
    public BitmapPoolAdapter2(BitmapPool bitmapPool) {
        this(bitmapPool, null);
    }

    public BitmapPoolAdapter2(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public byte[] obtainByteArray(int size) {
        return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
    }

    @Override
    @NonNull
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config bitmapConfig) {
        // getDirty may reuse a bitmap without clearing its pixels, so old content can remain until
        // the decoder writes over it.
        return bitmapPool.getDirty(width, height, bitmapConfig);
    }

    @Override
    @NonNull
    public int[] obtainIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] array) {
        // With no pool there is nowhere to return the array, so it is left for garbage collection.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }

    @Override
    public void release(@NonNull byte[] array) {
        // Same rule as release(int[]): with no pool the array is dropped.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(array);
    }
}
