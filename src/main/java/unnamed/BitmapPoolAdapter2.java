package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.json.internal.ByteArrayPool;

/**
 * Supplies bitmaps from a {@link BitmapPool} and arrays from an optional {@link ByteArrayPool}.
 */
public final class BitmapPoolAdapter2 implements ImageSource2.Pool {

    public final BitmapPool bitmapPool;
    /**
     * When null, arrays are allocated fresh and any arrays handed back are dropped.
     */
    @Nullable
    public final ByteArrayPool arrayPool;

    public BitmapPoolAdapter2(BitmapPool bitmapPool) {
        this(bitmapPool, null);
    }

    public BitmapPoolAdapter2(BitmapPool bitmapPool, @Nullable ByteArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void releaseBitmap(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    @NonNull
    public byte[] getByteArray(int size) {
        // Without a pool, every request allocates a new array of exactly the given size.
        return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
    }

    @Override
    @NonNull
    public Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config bitmapConfig) {
        return bitmapPool.getDirty(width, height, bitmapConfig);
    }

    @Override
    @NonNull
    public int[] getIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }

    @Override
    public void putIntArray(@NonNull int[] array) {
        // Without a pool, the returned array is just left for the garbage collector.
        if (arrayPool == null) {
            return;
        }
        arrayPool.remove(array);
    }

    @Override
    public void putByteArray(@NonNull byte[] array) {
        // Same rule as putIntArray: with no pool the array is dropped.
        if (arrayPool == null) {
            return;
        }
        arrayPool.remove(array);
    }
}
