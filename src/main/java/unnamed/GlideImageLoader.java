/*
 * Static Glide helpers that load an image source into an ImageView or hand the decoded result to a
 * callback. Each method first returns without loading when ActivityUtilsKt.isDestroyed(context) is
 * true, then builds one request and starts it. The request-option builders
 * createRequestOptionsForScale and createDefaultRequestOptions feed loadCircleImage, and loadImage
 * delegates to loadRoundedImage. The listener-based variants return false from their
 * RequestListener methods, so Glide still delivers the resource or error drawable to the target.
 * The class keeps no mutable state, so calls are independent.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.transition.Transition;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide图片加载工具类
 * 封装Glide的常用方法，提供便捷的图片加载接口
 */
public class GlideImageLoader {

    public static final String TAG = "ImageLoad_";

    /**
     * 加载带自定义Transform的图片
     * 支持静图和GIF图的Transform处理
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL
     * @param transform 自定义的图片变换
     */
    public static void loadImageWithTransform(Context context, ImageView imageView, 
            Object imageUrl, Transformation<Bitmap> transform) {
        // Skips the request when isDestroyed reports true; Glide.with throws if it is given a
        // destroyed Activity, so this guard must stay before it in every method.
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // The same bitmap transform is also wrapped in GifDrawableTransformation for GifDrawable
        // results, so animated sources get it too.
        Glide.with(context)
                .load(imageUrl)
                .transform(transform)
                .transform(GifDrawable.class, new GifDrawableTransformation(transform))  // GIF图的Transform
                .into(imageView);
    }

    /**
     * 加载图片（带占位图和错误图）
     * 使用默认的变换参数（16, 3）
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeholder 占位图和错误图资源ID
     */
    public static void loadImage(Context context, ImageView imageView, Object imageUrl, int placeholder) {
        // Fixed values 16 and 3 go to RoundedCornersTransformation, whose second constructor
        // parameter the wasabeef library uses as a margin.
        loadRoundedImage(context, imageView, imageUrl, placeholder, 16, 3);
    }

    /**
     * 加载变换后的图片（完整参数）
     * 空URL时加载占位图本身
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeholder 占位图和错误图资源ID
     * @param radius 半径
     * @param sampling 采样参数
     */
    public static void loadRoundedImage(Context context, ImageView imageView, 
            Object imageUrl, int placeholder, int radius, int sampling) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // The transforms run in the order passed: crop first, then corners are rounded on the
        // cropped bitmap.
        // 0 x 0 = the source's own size (jp.wasabeef CropTransformation).
        CropTransformation cropTransform = new CropTransformation(0, 0);

        // 创建变换
        RoundedCornersTransformation transform = new RoundedCornersTransformation(radius, sampling);
        
        // 加载图片
        if(imageUrl != null && (!(imageUrl instanceof String) || !TextUtils.isEmpty(imageUrl.toString()))) {
            // Reached for any non-null model except an empty String. Non-String models such as a
            // Drawable or Integer always take this branch, and the same placeholder is shown while
            // loading and after a failure.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(placeholder)  // 占位图
                    .transform(cropTransform, transform)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(placeholder)  // 加载失败时的图片
                    .into(imageView);
        }else {
            // For null or "" the placeholder resource itself becomes the model, so the empty state
            // still gets the same crop and rounded corners as a real image.
            Glide.with(context)
                    .load(placeholder)
                    .placeholder(placeholder)  // 占位图
                    .transform(cropTransform, transform)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(placeholder)  // 加载失败时的图片
                    .into(imageView);
        }
    }

    /**
     * 以GIF形式加载图片
     * 使用默认请求选项并按fitCenter显示
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeHolderImageResId 占位图资源ID
     */
    public static void loadCircleImage(Context context, ImageView imageView, 
            Object imageUrl, int placeHolderImageResId) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // asGif only decodes animated GIF data, so a static image fails and shows the options'
        // error drawable. Calling fitCenter after apply replaces the centerCrop from
        // createDefaultRequestOptions, so the GIF is fitted, not cropped.
        Glide.with(context)
                .asGif()  // 支持加载GIF图片
                .load(imageUrl)
                .apply(createDefaultRequestOptions(placeHolderImageResId))
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }
    
    /**
     * GIF加载监听器
     * 用于在GIF加载完成后获取GifDrawable对象，以便手动控制循环次数
     */
    public interface ResourceLoadListener {
        /**
         * GIF加载成功回调
         * @param resource GifDrawable对象
         */
        void onResourceReady(GifDrawable resource);
        
        /**
         * GIF加载失败回调
         */
        void onLoadFailed();
    }
    
    /**
     * 加载GIF图片（带监听器）
     * 监听GIF加载完成，设置循环次数为1（只播放1次）
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param resId 图片资源ID或URL
     * @param listener GIF加载监听器，可为null
     */
    public static void loadGifImage(Context context, ImageView imageView,
                                    final Object resId, final ResourceLoadListener listener) {
        // Debug log written on every call, including calls that then stop at the destroyed check.
        AppLogger.d("RoomMicsSlice___", "displayGif()");
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // The error drawable is a fixed app resource, and no placeholder is set, so the view keeps
        // its old content while loading.
        Glide.with(context)
                .asGif()
                .load(resId)
                .error(R.mipmap.ic_default_main)  // 加载失败时显示默认图
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(final GifDrawable resource, Object model,
                                                Target<GifDrawable> target,
                                                DataSource dataSource, boolean isFirstResource) {
                        // The loop count is set to 1 only when a listener exists; with a null
                        // listener the GIF keeps its own loop count.
                        if (listener != null){
                            resource.setLoopCount(1);  // 设置GIF只播放1次
                            listener.onResourceReady(resource);
                        }
                        // Returning false lets Glide still set the GifDrawable into imageView;
                        // true would leave display to the listener.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<GifDrawable> target, boolean isFirstResource) {
                        // Failure is reported without the GlideException, so callers get no cause;
                        // false still lets Glide show the error drawable.
                        if (listener != null){
                            listener.onLoadFailed();
                        }
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 加载图片（带加载监听器）
     * 可以监听图片加载成功或失败
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeHolderImageResId 占位图资源ID
     * @param requestListener 请求监听器
     */
    public static void loadImageWithListener(Context context, ImageView imageView, 
            Object imageUrl, int placeHolderImageResId, RequestListener<Drawable> requestListener) {
        
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // If requestListener returns true from a callback, Glide does not set the image or error
        // drawable itself.
        Glide.with(context).load(imageUrl)
                .placeholder(placeHolderImageResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(requestListener)  // 加载监听器
                .error(placeHolderImageResId)
                .into(imageView);
    }

    /**
     * 加载图片（仅带占位图）
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeHolderImageResId 占位图资源ID
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, 
            Object imageUrl, int placeHolderImageResId) {
        
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        Glide.with(context)
                .load(imageUrl)
                .placeholder(placeHolderImageResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(placeHolderImageResId)
                .into(imageView);
    }

    /**
     * 加载图片（使用自定义请求选项和过渡动画）
     * 占位图和错误图会被设置为统一的颜色资源
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param mRequestOptions 请求选项
     * @param mDrawableTransitionOptions 过渡动画选项
     */
    public static void loadImageWithOptions(Context context, ImageView imageView, final Object imageUrl, ImageRequestOptions mRequestOptions, DrawableTransitionOptions mDrawableTransitionOptions) {
        int placeHolder = R.color.skwy_c_cccccc;
        // The chained result is discarded, so the grey color reaches the request only through
        // changes made to mRequestOptions itself. This runs before the destroyed check, so it
        // happens even when no load starts.
        mRequestOptions.error(placeHolder).placeholder(placeHolder);
        
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // transition applies the caller's animation, e.g. the cross-fade from
        // createTransitionOptions, when the drawable arrives.
        Glide.with(context).load(imageUrl).apply(mRequestOptions).transition(mDrawableTransitionOptions).into(imageView);
    }

    /**
     * 以Bitmap形式加载图片
     * 
     * @param context 上下文
     * @param imageView 目标ImageView
     * @param imageUrl 图片URL或Drawable
     * @param placeHolderImageResId 占位图资源ID
     */
    public static void loadCenterCropImage(Context context, ImageView imageView, 
            Object imageUrl, int placeHolderImageResId) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // asBitmap decodes a GIF as its first frame only, so animated sources appear still here.
        Glide.with(context)
                .asBitmap()  // 加载为Bitmap类型
                .load(imageUrl)
                .placeholder(placeHolderImageResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(placeHolderImageResId)
                .into(imageView);
    }

    /**
     * Bitmap加载监听器接口
     */
    public interface BitmapLoadListener {
        /**
         * Bitmap加载成功回调
         * @param bitmap 加载成功的Bitmap对象
         */
        void onBitmapLoaded(Bitmap bitmap);

        /**
         * Bitmap加载失败回调
         */
        void onLoadFailed();
    }

    /**
     * 异步加载Bitmap（使用自定义Target）
     * 不显示到ImageView，仅获取Bitmap对象
     * 
     * @param context 上下文
     * @param model 图片源（URL、Drawable等）
     * @param callback Bitmap加载回调
     */
    public static void loadBitmap(final Context context, final Object model, final BitmapLoadListener callback) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // A CustomTarget created without a size requests the original image size, and no ImageView
        // is touched.
        Glide.with(context)
                .asBitmap()
                .load(model)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // A clear is also reported as onLoadFailed, so a caller can get
                        // onBitmapLoaded and later onLoadFailed for the same request. The bitmap
                        // from the earlier success should not be used after this point.
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap stays owned by Glide; it can be reused once the request is
                        // cleared, so callers should copy it if they keep it.
                        if (callback != null) {
                            callback.onBitmapLoaded(resource);
                        }
                    }
                });
    }

    /**
     * 加载带Transform变换的Bitmap
     * 
     * @param context 上下文
     * @param model 图片源（URL、Drawable等）
     * @param callback Bitmap加载回调
     */
    public static void loadBitmapWithTransform(final Context context, final Object model, final BitmapLoadListener callback) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // CircleCrop crops the bitmap to a circle. submit() starts the load with no view, and its
        // returned future is not kept, so results arrive only through the listener below.
        Glide.with(context)
                .asBitmap()
                .apply(ImageRequestOptions.withBitmapTransform(new CircleCrop()))
                .load(model)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                  DataSource dataSource, boolean isFirstResource) {
                        // Both callbacks are skipped when callback is null. A null resource also
                        // skips the success callback, and no failure is sent in its place.
                        if (resource != null && callback != null) {
                            callback.onBitmapLoaded(resource);
                        }
                        // Returning false keeps Glide's normal delivery to the submitted target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                               boolean isFirstResource) {
                        if (callback != null) {
                            callback.onLoadFailed();
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * 创建默认的请求选项
     * 使用CENTER_CROP缩放类型
     * 
     * @param placeHolderImageResId 占位图资源ID
     * @return RequestOptions实例
     */
    public static ImageRequestOptions createDefaultRequestOptions(int placeHolderImageResId) {
        // Same as createRequestOptionsForScale with CENTER_CROP, so loads using these options are
        // cropped to fill the view.
        return createRequestOptionsForScale(placeHolderImageResId, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 创建默认的过渡动画选项
     *
     * @return DrawableTransitionOptions实例
     */
    public static DrawableTransitionOptions createTransitionOptions() {
        // Cross-fade for drawables from the old image or placeholder to the new one, with the
        // library's default duration.
        return new DrawableTransitionOptions().crossFade();
    }
    /**
     * 创建请求选项（根据ImageView的缩放类型自动配置）
     *
     * @param placeHolderImageResId 占位图资源ID
     * @param scaleType ImageView的缩放类型
     * @return RequestOptions实例
     */
    public static ImageRequestOptions createRequestOptionsForScale(int placeHolderImageResId, ImageView.ScaleType scaleType) {
        // One resource id serves as placeholder while loading, error drawable after a failure, and
        // fallback when the model is null.
        ImageRequestOptions options = new ImageRequestOptions()
                .placeholder(placeHolderImageResId)
                .error(placeHolderImageResId)
                .fallback(placeHolderImageResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // 根据缩放类型选择合适的缩放方法
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            options.centerInside();
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.centerCrop();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            options.fitCenter();
        } else {
            // 默认使用CENTER_CROP
            options.centerCrop();
        }

        // Any other scale type, such as FIT_XY or MATRIX, takes the final else and is
        // center-cropped. For example FIT_XY gives the same options as CENTER_CROP.
        return options;
    }

    /**
     * 以Bitmap形式加载GIF资源
     * @param context 上下文
     * @param gifUri GIF资源
     * @param imageView 目标ImageView
     * @param defImageResId 占位图和错误图资源ID
     */
    public static void loadGifUri(Context context, Object gifUri, ImageView imageView, int defImageResId) {
        if (ActivityUtilsKt.isDestroyed(context)){
            return;
        }
        // Despite the name, asBitmap shows only the GIF's first frame, with defImageResId as both
        // placeholder and error image.
        Glide.with(context)
                .asBitmap()
                .load(gifUri)
                .placeholder(defImageResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(defImageResId)
                .into(imageView);
    }
}
