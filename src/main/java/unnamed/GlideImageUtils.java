/*
 * Collects static helpers for showing and measuring images. Most loaders first drop the request
 * when the given Context is destroyed, then delegate to GlideImageLoader with a placeholder or
 * transformation. Loaders without a Context fall back to the application instance from
 * getAppContext. The file also sizes Glide's disk cache, compresses a Bitmap to a byte limit,
 * renders a Drawable into a Bitmap and builds a nine-patch chunk.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.SkwyApp;
import com.bumptech.glide.Glide;
import com.callerex.skwy.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GlideImageUtils {

    /**
     * Default image used as placeholder and error image by the loaders that take no resId.
     */
    public final static int defaultPicResId = R.mipmap.ic_default_main;

    public static void loadImage(Context context, final ImageView imageView, final Object url,int resId) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadImageWithPlaceholder(
                context,
                imageView,
                url,
                resId
        );
    }

    /**
     * Saturation 0 renders the image in grey. Passing false clears any color filter on the view,
     * including one set elsewhere.
     */
    public static void setGrayscale(final ImageView imageView, final boolean isGrayscale) {
        if(isGrayscale) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            imageView.setColorFilter(colorMatrixColorFilter);
        } else {
            imageView.setColorFilter(null);
        }

    }

    public static boolean isEmptyUrl(String url) {
        return TextUtils.isEmpty(url);
    }

    /**
     * Returns JPEG bytes no larger than maxSize, or null when the input is null, recycled or
     * maxSize is not positive, or when even the smallest attempt stays too large. Each stage runs
     * only while the output is still over the limit. The caller's bitmap is never recycled here,
     * only the scaled copies this method creates.
     */
    public static byte[] compressBitmap(Bitmap bitmap, long maxSize) {
        if (bitmap == null || bitmap.isRecycled() || maxSize <= 0) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        boolean needRecycle = false; // 标记是否需要回收
        try {
            int quality = 100; // 初始压缩质量
            // 第一阶段：质量压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // 第二阶段
            while (baos.size() > maxSize && quality > 20) { // 最低质量20%
                // getCompressQuality returns an amount to subtract, not a quality. For example, a
                // 1200 KB first pass drops quality by 60 to 40, and a 600 KB second pass drops it
                // by 20 to the floor of 20.
                quality = Math.max(20, quality - getCompressQuality(baos.size() / 1024));
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            // 第三阶段：尺寸压缩
            while (baos.size() > maxSize && bitmap.getWidth() > 64 && bitmap.getHeight() > 64) {
                // Halves each side but never below 64. A 1000x800 image goes to 500x400, 250x200
                // and so on, and the loop stops once either side is 64 or less.
                int newWidth = Math.max(64, bitmap.getWidth() / 2);
                int newHeight = Math.max(64, bitmap.getHeight() / 2);
                Bitmap resized = Bitmap.createScaledBitmap(
                        bitmap, newWidth, newHeight, true);
                // The first scaled copy replaces the caller's bitmap without recycling it. Later
                // passes recycle only the previous copy made by this method.
                if (needRecycle) {
                    bitmap.recycle();
                }
                needRecycle = true;
                bitmap = resized;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            // 第四阶段：进一步质量压缩
            while (baos.size() > maxSize && quality > 5) {
                // Runs at the last scaled size and steps from 20 down to 15, 10 and 5. With a
                // quality of 5 or less the loop ends.
                quality -= 5;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            return baos.size() <= maxSize ? baos.toByteArray() : null;
        } finally {
            // 仅在循环中创建了新bitmap时才需要回收
            if (needRecycle && bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }


    /**
     * The asset name is appended to the standard Android asset URI, and 0 is passed as the
     * resource id.
     */
    public static void loadAssetImage(final ImageView imageView, String name) {
        GlideImageLoader.loadImageWithPlaceholder(
                getAppContext(),
                imageView,
                "file:///android_asset/" + name,
                0
        );
    }

    public static void loadObjectImage(final ImageView imageView, Object path) {
        GlideImageLoader.loadCircleImage(
                getAppContext(),
                imageView,
                path,
                0
        );
    }


    public static void loadUrlImage(final ImageView imageView, String url,int resId) {
        GlideImageLoader.loadImage(
                getAppContext(),
                imageView,
                url,
                resId
        );
    }

    /**
     * The only loader here that calls Glide directly. It uses the default image for both
     * placeholder and error and center-crops the result.
     */
    public static void loadGlideUrlImage(Context context, ImageView imageView, String url) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        Glide.with(context)
                .load(url)
                .placeholder(defaultPicResId)
                .error(defaultPicResId)
                .transform(new CenterCrop())
                .into(imageView);
    }

    public static void loadGlideObjectImage(Context context, final ImageView imageView, final Object url) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadImageWithPlaceholder(
                context,
                imageView,
                url,
                defaultPicResId
        );
    }

    public static void loadUrlImageWithContext(Context context, final ImageView imageView, final String url, int resId) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadImageWithPlaceholder(context, imageView, url, resId);
    }

    public static void loadFileImage(final ImageView imageView, File file) {
        GlideImageLoader.loadImageWithPlaceholder(
                getAppContext(),
                imageView,
                file,
                0
        );
    }

    /**
     * Uses the view's own Context when the view exists and its Context is alive. Otherwise it
     * falls back to the application Context.
     */
    public static void loadImageAuto(final ImageView imageView, Object path) {
        if(imageView != null && ActivityUtilsKt.isAlive(imageView.getContext())) {
            GlideImageLoader.loadImageWithPlaceholder(
                    imageView.getContext(),
                    imageView,
                    path,
                    defaultPicResId
            );
        } else  {
            GlideImageLoader.loadImageWithPlaceholder(
                    getAppContext(),
                    imageView,
                    path,
                    defaultPicResId
            );
        }
    }

    public static void loadUrlImageAuto(final ImageView imageView, String path, int resId) {
            if(imageView != null && ActivityUtilsKt.isAlive(imageView.getContext())) {
                GlideImageLoader.loadImageWithPlaceholder(
                        imageView.getContext(),
                        imageView,
                        path,
                        resId
                );
            } else  {
                GlideImageLoader.loadImageWithPlaceholder(
                        getAppContext(),
                        imageView,
                        path,
                        resId
                );
            }

    }

    public static void loadObjectImageAuto(final ImageView imageView, Object path, int resId) {
        if(imageView != null && ActivityUtilsKt.isAlive(imageView.getContext())) {
            GlideImageLoader.loadImageWithPlaceholder(
                    imageView.getContext(),
                    imageView,
                    path,
                    resId
            );
        } else  {
            GlideImageLoader.loadImageWithPlaceholder(
                    getAppContext(),
                    imageView,
                    path,
                    resId
            );
        }
    }

    public static void loadWithOptions(Context context,
                                                 ImageView imageView,
                                                 final Object url,
                                                 ImageRequestOptions mRequestOptions,
                                                 DrawableTransitionOptions mDrawableTransitionOptions) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadImageWithOptions(
                context,
                imageView,
                url,
                mRequestOptions,
                mDrawableTransitionOptions
        );
    }


    /**
     * 加载对象图片并处理上下文信息
     *
     * @param context Android上下文，用于加载图片
     * @param imageView 要加载图片的ImageView对象
     * @param path 图片路径或标识符
     * @param resId 图片资源ID，用于加载默认图片
     */
    public static void loadObjectImageWithContext(Context context, final ImageView imageView, Object path, int resId) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadCenterCropImage(
                context,
                imageView,
                path,
                resId
        );
    }

    public static void loadImageWithTransition(final ImageView imageView, Object path) {
        GlideImageLoader.loadImageWithTransform(
                getAppContext(),
                imageView,
                path,
                new FitCenter()
        );
    }


    public static void loadObjectImageDefault(final ImageView imageView, Object path, int resId) {
        GlideImageLoader.loadCenterCropImage(
                getAppContext(),
                imageView,
                path,
                resId
        );
    }

    public static void loadTransformedImage(final ImageView imageView, Object path, Transformation<Bitmap> transformation) {
        GlideImageLoader.loadImageWithTransform(
                getAppContext(),
                imageView,
                path,
                transformation
        );
    }

    /**
     * Supplies the application instance to the loaders that take no Context.
     */
    public static Context getAppContext() {
        return SkwyApp.instance;
    }

    /**
     * Returns silently for a destroyed Context or an empty url, so the callback is never invoked
     * in those cases. downloadUrl behaves the same way.
     */
    public static void preloadUrl(Context context, String url, GlideImageLoader.BitmapLoadListener callback) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        if(isEmptyUrl(url)) return;
        GlideImageLoader.loadBitmapWithTransform(
                context,
                url,
                callback
        );
    }

    public static void downloadUrl(Context context, String url, GlideImageLoader.BitmapLoadListener callback) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        if(isEmptyUrl(url)) return;
        GlideImageLoader.loadBitmap(
                context,
                url,
                callback
        );
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSizeText() {
        // Measures the parent of Glide's photo cache directory, so sibling directories are counted
        // too.
        File cacheDir = Glide.getPhotoCacheDir(getAppContext());
        if (cacheDir == null) return "0KB";
        double cacheSize = getDirSize(cacheDir.getParentFile());
        String cacheSizeStr;
        // Steps through units by factors of 1024 and rounds each with DecimalUtil.round to 2
        // places. Below 1024 the double is printed raw, so 512 bytes gives "512.0B".
        if (cacheSize >= 1024) {
            double kb = cacheSize / 1024;
            kb = DecimalUtil.round(kb, 2);
            if (kb >= 1024) {
                double mb = kb / 1024;
                mb = DecimalUtil.round(mb, 2);
                if (mb >= 1024) {
                    double gb = mb / 1024;
                    gb = DecimalUtil.round(gb, 2);
                    cacheSizeStr = gb + "G";
                } else {
                    cacheSizeStr = mb + "M";
                }
            } else {
                cacheSizeStr = kb + "KB";
            }
        } else {
            cacheSizeStr = cacheSize + "B";
        }
        return cacheSizeStr;
    }

    /**
     * 获取缓存大小
     */
    public static long getCacheSize() {
        File cacheDir = Glide.getPhotoCacheDir(getAppContext());
        // A null cache directory reports 0 instead of failing.
        if (cacheDir == null) return 0l;
        long cacheSize = getDirSize(cacheDir.getParentFile());
        return cacheSize;
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     */
    public static long getDirSize(File file) {
        //判断文件是否为空
        if (null == file) {
            return 0;
        }
        //不是文件夹则返回0
        if (!file.isDirectory()) {
            return 0;
        }
        long size = 0;
        // listFiles returns null when the directory cannot be read, and that directory then counts
        // as 0.
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        //遍历文件夹内部的文件以及文件夹
        for (File f : files) {
            if (f.isFile()) {
                //计算文件的大小
                size += f.length();
            } else if (f.isDirectory()) {
                //文件夹本身也有一定大小,可根据实际情况增加或者删除
                size += f.length();
                //文件夹,则需要递归调用
                size += getDirSize(f);
            }
        }
        return size;
    }


    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if(drawable == null) return null;
        // getCurrent picks the drawable for the current state, for state-based drawables.
        // setBounds changes that drawable's bounds for every later user, and width and height must
        // be positive for createBitmap.
        Drawable target = drawable.getCurrent();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        target.setBounds(0, 0, width, height);
        target.draw(canvas);
        return bitmap;
    }

    public static void loadGifImage(Context context, Object gifUri, ImageView imageView, int defaultImg) {
        if(ActivityUtilsKt.isDestroyed(context)) return;
        GlideImageLoader.loadGifUri(
                context,
                gifUri,
                imageView,
                defaultImg
        );
    }

    public static byte[] createNinePatch(Bitmap bitmap) {
        // 定义9-Patch的拉伸区域（假设为图片中心）
        int[] patchX = {bitmap.getWidth() / 2 - 1, bitmap.getWidth() / 2 + 1};
        int[] patchY = {bitmap.getHeight() / 2 - 1, bitmap.getHeight() / 2 + 1};
        // 构建9-Patch数据
        ByteBuffer buffer = ByteBuffer.allocate(84)
                .order(ByteOrder.nativeOrder());
        // 写入头部标记
        buffer.put((byte)0x01); // WasDeserialized
        buffer.put((byte)0x02); // Count of X segments
        buffer.put((byte)0x02); // Count of Y segments
        buffer.put((byte)0x09); // Count of color segments
        // 写入偏移量和内边距 (均为0)
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        // 写入X轴分割点
        buffer.putInt(patchX[0]);
        buffer.putInt(patchX[1]);
        // 写入Y轴分割点
        buffer.putInt(patchY[0]);
        buffer.putInt(patchY[1]);
        // 写入颜色数据
        for (int i = 0; i < 9; i++) {
            buffer.putInt(1);
        }
        return buffer.array();
    }

    public static void loadImageWithCallback(
            final ImageView imageView,
            Object resId,
            final GlideImageLoader.ResourceLoadListener callback
    ) {
        GlideImageLoader.loadGifImage(
                getAppContext(),
                imageView,
                resId,
                callback
        );
    }

    /**
     * The result is subtracted from the current quality in compressBitmap. Larger outputs get
     * bigger steps: above 1000 KB the step is 60, and at 500 KB or less it is 10.
     */
    public static int getCompressQuality(int currentSizeKB) {
        if(currentSizeKB > 1000) return 60;
        if(currentSizeKB > 750) return 40;
        if(currentSizeKB > 500) return 20;
        return 10;
    }

    /**
     * Same as loadUrlImageAuto with the oval default image as placeholder.
     */
    public static void loadDefaultOvalImage(ImageView opt_user_pic, String avatar) {
        loadUrlImageAuto(opt_user_pic, avatar, R.mipmap.ic_pic_default_oval);
    }

}
