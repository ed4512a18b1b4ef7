/*
 * Lets Glide treat an already decoded Bitmap as a decode result: the decoder accepts every source
 * and hands back that same bitmap in a thin Resource wrapper, with no scaling or copying.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * Bitmap 解码器 - 将传入的 Bitmap 直接包装为 Resource 返回
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    /**
     * Width, height and options are ignored, and the returned resource holds the very source
     * instance.
     */
    @Override
    public Resource<Bitmap> decode(@NonNull Bitmap source, int width, int height, @NonNull Options options) {
        return new BitmapResource(source);
    }

    @Override
    public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
        return true;
    }

    /**
     * 持有 Bitmap 的资源包装类
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @NonNull
        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            return Util.getBitmapByteSize(bitmap);
        }

        /**
         * This method is empty, so releasing the resource leaves the bitmap alive and unrecycled.
         */
        @Override
        public void recycle() {
        }
    }
}
