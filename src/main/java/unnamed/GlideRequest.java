/*
 * Makes each fluent option call of Glide's RequestBuilder return GlideRequest, so a chain of
 * options keeps this type to its end. Each override calls the same base method and casts the
 * result. The cast works because the base methods return this builder or a clone of it, and clone
 * keeps the runtime class. downloadOnly is the one method that builds a new object itself: it
 * wraps this request as a File-typed GlideRequest and applies Glide's download-only options. The
 * two constructors match the base ones, one starting a fresh request and one copying an existing
 * builder with a new result type.
 */
package unnamed;

import androidx.annotation.FloatRange;
import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import androidx.annotation.IdRes;
import com.bumptech.glide.load.Option;
import androidx.annotation.RawRes;
import com.bumptech.glide.request.RequestListener;
import okhttp3.internal.cache.CacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // 构造方法
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        // Starts an empty request tied to requestManager, whose result will be transcoded to
        // transcodeClass.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the model and options of originalBuilder but changes the result type. downloadOnly
     * uses this to turn any request into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> originalBuilder) {
        super(transcodeClass, originalBuilder);
    }

    // 下面大量方法均为重写
    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // Sets a Uri as the model. Without the cast, the next chained call would only see the base
        // RequestBuilder type.
        return (GlideRequest<TranscodeType>) super.load(uri);
    }


    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Adds requestListener next to any listeners already set, whereas listener replaces them.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }


    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges options into this request, and later settings overwrite matching earlier ones.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> dontAnimate() {
        // Shows the loaded resource at once, with no transition animation.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        // Scales the image down or up so it fits wholly inside the target, keeping its aspect
        // ratio.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> centerCrop() {
        // Scales the image to fill the whole target and crops whatever overflows on either axis.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but only ever shrinks, so a small image keeps its size.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops the image to a circle centred in the target size.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> setDecodeType(@NonNull Class<?> clazz) {
        // Forces decoding to clazz, for example Bitmap or a GIF type, instead of letting Glide
        // pick one.
        return (GlideRequest<TranscodeType>) super.setDecodeType(clazz);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Chooses whether the disk cache keeps the source data, the decoded result, both or
        // neither.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> disallowHardware() {
        // Blocks hardware bitmaps, for callers that must read pixels or draw on a software canvas.
        return (GlideRequest<TranscodeType>) super.disallowHardware();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Sets how the source is scaled down while decoding before any transformation runs.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation, including those set by options applied earlier.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> encodeQuality(@androidx.annotation.IntRange(from = 0L, to = 100L) int value) {
        // A quality from 0 to 100, used when transformed bitmaps are compressed for the disk
        // cache.
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> error(@IdRes int id) {
        // Drawable resource to show when the load fails.
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null, for example after load((String) null). Without it, the
        // error drawable is shown.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // Starts this other request when the main one fails, instead of showing a fixed drawable.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> thumbnail(Object o) {
        return (GlideRequest<TranscodeType>) super.thumbnail(o);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter() {
        // Optional transformations skip resource types they can't handle instead of failing the
        // load.
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> fallback(@IdRes int id) {
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Asks the decoder for a bitmap config such as ARGB_8888 or RGB_565.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> noTransition() {
        return (GlideRequest<TranscodeType>) super.noTransition();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> frame(@androidx.annotation.IntRange(from = 0L) long value) {
        // Time in microseconds of the video frame to decode.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        // Replaces any earlier listeners with this one, and null clears them.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<File> downloadOnly() {
        // Builds a new File-typed request that shares this one's settings, then applies the
        // download-only options, so the source is fetched into the disk cache and its File is
        // delivered instead of a decoded image.
        return (new GlideRequest<File>(File.class,
                this)).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Glide loads Bitmap and Drawable models without writing them to the disk cache.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> override(int size) {
        // Same as override(size, size), a square target.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        // The string may be a network URL, a file path or a Uri string.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Deprecated
    @SuggestMethod
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> optionalDontTransform() {
        return (GlideRequest<TranscodeType>) super.optionalDontTransform();
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> placeholder(@IdRes int id) {
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decode size in pixels instead of measuring the target view.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load against other waiting loads.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // Scales the target size, so 0.5 on a 200-pixel target decodes at 100 pixels.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    @NonNull
    @SuggestMethod
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        // Stores a typed option value that decoders and encoders can look up by option.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // When true, reads nothing from the memory cache and stores nothing in it.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
        // Starts these thumbnail requests together with the main one, and the main result replaces
        // them once it arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(list);
    }

    @Override
    @Deprecated
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Makes a thumbnail from this request scaled by sizeMultiplier.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @SafeVarargs
    @Override
    @NonNull
    @SuggestMethod
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... glideRequestBuilders) {
        // Declared final because @SafeVarargs is allowed only on methods that cannot be
        // overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(glideRequestBuilders);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> timeout(@androidx.annotation.IntRange(from = 0L) int value) {
        // Timeout in milliseconds, passed down to the loaders that fetch remote data.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in order, each one to the output of the one before it.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @Deprecated
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    @SuggestMethod
    public GlideRequest<TranscodeType> transitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the transition used when the result is shown, for example a cross-fade.
        return (GlideRequest<TranscodeType>) super.transitionOptions(transitionOptions);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @SuggestMethod
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz,
            @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> signature(@Nullable Object o) {
        // Adds o to the cache key, so a changed object behind the same model gets a new cache
        // entry.
        return (GlideRequest<TranscodeType>) super.signature(o);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> signature(@IdRes @Nullable @RawRes Integer id) {
        return (GlideRequest<TranscodeType>) super.signature(id);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails instead of fetching the data if no cached copy exists.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @SuggestMethod
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> clazz,
            @NonNull Transformation<Y> transformation) {
        // Optional transform for one resource class. Resources of other classes pass through
        // unchanged.
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    @NonNull
    @SuggestMethod
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @Override
    @SuggestMethod
    public GlideRequest<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy really is a GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
