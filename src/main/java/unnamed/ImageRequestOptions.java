package unnamed;

import com.bumptech.glide.load.Transformation;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import com.bumptech.glide.request.BaseRequestOptions;
import okhttp3.internal.cache.CacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Static factories. The parameterless ones return one shared, locked instance built on first use.
 * Those that take arguments return a fresh instance on every call.
 */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
    @Nullable
    public static ImageRequestOptions fitCenterOptions;
    @Nullable
    public static ImageRequestOptions centerCropOptions;
    @Nullable
    public static ImageRequestOptions centerInsideOptions;
    @Nullable
    public static ImageRequestOptions noAnimationOptions;
    @Nullable
    public static ImageRequestOptions skipCacheFalseOptions;
    @Nullable
    public static ImageRequestOptions skipCacheTrueOptions;
    @Nullable
    public static ImageRequestOptions dontTransformOptions;
    @Nullable
    public static ImageRequestOptions skipMemoryCacheOptions;

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withSize(int width, int height) {
        // A new instance each call, so callers may keep changing the result.
        return (new ImageRequestOptions()).overrideSize(width, height);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions centerCrop() {
        if (centerCropOptions == null) {
            // Locked before caching because every caller of centerCrop gets this same object.
            centerCropOptions = (new ImageRequestOptions()).applyCenterCrop().lock();
        }

        return centerCropOptions;
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions centerInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (new ImageRequestOptions()).applyCenterInside().lock();
        }

        return centerInsideOptions;
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new ImageRequestOptions()).applyFitCenter().lock();
        }

        return fitCenterOptions;
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return (new ImageRequestOptions()).setResourceClass(resourceClass);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull CacheStrategy strategy) {
        return (new ImageRequestOptions()).setDiskCacheStrategy(strategy);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return (new ImageRequestOptions()).setCompressFormat(format);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withTransformation(@NonNull ImageTransformation transformation) {
        return (new ImageRequestOptions()).setTransformation(transformation);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withQuality(@androidx.annotation.IntRange(from = 0L, to = 100L) int quality) {
        // The annotation limits quality to 0 through 100.
        return (new ImageRequestOptions()).setQuality(quality);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withSignature(@NonNull DecodeFormat format) {
        return (new ImageRequestOptions()).setSignature(format);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withPlaceholder(@DrawableRes int resId) {
        return (new ImageRequestOptions()).setPlaceholderRes(resId);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).setPlaceholderDrawable(drawable);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions skipMemoryCache() {
        if (skipMemoryCacheOptions == null) {
            // Cached in its own field, apart from the two instances kept by
            // skipMemoryCache(boolean).
            skipMemoryCacheOptions = (new ImageRequestOptions()).applySkipMemoryCache().lock();
        }

        return skipMemoryCacheOptions;
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withFrameTime(@androidx.annotation.IntRange(from = 0L) long frameTime) {
        return (new ImageRequestOptions()).setFrameTime(frameTime);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions dontAnimate() {
        if (noAnimationOptions == null) {
            noAnimationOptions = (new ImageRequestOptions()).applyDontAnimate().lock();
        }

        return noAnimationOptions;
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions noTransform() {
        if (dontTransformOptions == null) {
            dontTransformOptions = (new ImageRequestOptions()).applyNoTransform().lock();
        }

        return dontTransformOptions;
    }

    @NonNull
    @SuggestMethod
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        return (new ImageRequestOptions()).setOption(option, value);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withOverrideSize(int size) {
        // Square override: a size of 200 yields 200 by 200.
        return withSize(size, size);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withTimeout(@androidx.annotation.IntRange(from = 0L) int timeout) {
        return (new ImageRequestOptions()).setTimeout(timeout);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withErrorRes(@DrawableRes int resId) {
        return (new ImageRequestOptions()).setErrorRes(resId);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withThumbnail(@FloatRange(from = 0.0D, to = 1.0D) float multiplier) {
        // The multiplier is limited to 0.0 through 1.0.
        return (new ImageRequestOptions()).setThumbnail(multiplier);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withStrategy(@NonNull Priority priority) {
        return (new ImageRequestOptions()).setPriority(priority);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (new ImageRequestOptions()).setBitmapTransform(transformation);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions skipMemoryCache(boolean skip) {
        // Each flag value has its own cached instance, so a request for true never returns the
        // false one.
        if (skip) {
            if (skipCacheTrueOptions == null) {
                skipCacheTrueOptions = (new ImageRequestOptions()).setSkipMemoryCache(true).lock();
            }

            return skipCacheTrueOptions;
        } else {
            if (skipCacheFalseOptions == null) {
                skipCacheFalseOptions = (new ImageRequestOptions()).setSkipMemoryCache(false).lock();
            }

            return skipCacheFalseOptions;
        }
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withFallbackDrawable(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).setFallbackDrawable(drawable);
    }

    @NonNull
    @SuggestMethod
    public static ImageRequestOptions withEncoder(@NonNull Charsets encoder) {
        return (new ImageRequestOptions()).setEncoder(encoder);
    }

    @Override
    public boolean equals(Object other) {
        // Equality requires this exact options type; the field comparison is left to the base
        // class.
        return other instanceof ImageRequestOptions && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Kept as the base hash so that equal options still hash equally.
        return super.hashCode();
    }
}
