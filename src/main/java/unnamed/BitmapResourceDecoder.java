package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * Bitmap 解码器 - 将传入的 Bitmap 直接包装为 DecodedResource 返回
 */
public final class BitmapResourceDecoder implements DataDecoder<Bitmap, Bitmap> {

    /**
     * Width, height and options are ignored. The same Bitmap is wrapped without scaling or
     * copying.
     */
    @Override
    public DecodedResource<Bitmap> decode(@NonNull Bitmap source, int width, int height, @NonNull DecodeOptions options) {
        return new BitmapResource(source);
    }

    @Override
    public boolean canDecode(@NonNull Bitmap source, @NonNull DecodeOptions options) {
        // Accepts every Bitmap.
        return true;
    }

    /**
     * 持有 Bitmap 的资源包装类
     */
    public static final class BitmapResource implements DecodedResource<Bitmap> {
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
            return BitmapConfigUtils.getBitmapSize(bitmap);
        }

        /**
         * Left empty, so Bitmap.recycle is never called here and the bitmap's memory stays with
         * whoever created it.
         */
        @Override
        public void recycle() {
        }
    }
}
