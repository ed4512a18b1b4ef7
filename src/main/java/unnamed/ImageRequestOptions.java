/*
 * Glide request options with static factories. Each factory either builds a new instance with one
 * setting applied or returns a shared instance. Eight of the factories fill a static field the
 * first time they are called and then return that same locked instance on every later call, so
 * callers must clone before changing it. The others call a BaseRequestOptions setter on a new
 * ImageRequestOptions and return its result. equals and hashCode defer to Glide's base class, with
 * an extra type check in equals.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.CheckResult;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
    /**
     * Each of these static fields is null until its factory first runs. After that it holds the
     * locked instance returned to every later caller.
     */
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
    @CheckResult
    public static ImageRequestOptions withSize(int width, int height) {
        // Forces the image to be loaded at exactly this width and height, in pixels.
        return (new ImageRequestOptions()).override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropTransform() {
        if (centerCropOptions == null) {
            // lock() makes the shared instance immutable in Glide, so a caller that adds settings
            // to it gets an exception instead of changing the options for everyone else.
            centerCropOptions = (new ImageRequestOptions()).centerCrop().lock();
        }

        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (new ImageRequestOptions()).centerInside().lock();
        }

        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new ImageRequestOptions()).fitCenter().lock();
        }

        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        // Limits the request to decoding resources of the given class.
        return (new ImageRequestOptions()).decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (new ImageRequestOptions()).diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        // Sets the Bitmap.CompressFormat used when encoding.
        return (new ImageRequestOptions()).encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTransformation(@NonNull DownsampleStrategy transformation) {
        // Calls downsample with the given DownsampleStrategy, despite the parameter's name.
        return (new ImageRequestOptions()).downsample(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withQuality(@androidx.annotation.IntRange(from = 0L, to = 100L) int quality) {
        // Sets the encode quality, which the annotation limits to 0 to 100.
        return (new ImageRequestOptions()).encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withSignature(@NonNull DecodeFormat format) {
        // Sets the decode format through format(...), not a signature.
        return (new ImageRequestOptions()).format(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholder(@DrawableRes int resId) {
        // Shown while the load is in progress. The other factory takes a Drawable instead of a
        // resource id.
        return (new ImageRequestOptions()).placeholder(resId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCache() {
        if (skipMemoryCacheOptions == null) {
            // Cached in its own field, apart from the two instances kept by
            // skipMemoryCacheOf(boolean).
            skipMemoryCacheOptions = (new ImageRequestOptions()).skipMemoryCache(true).lock();
        }

        return skipMemoryCacheOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFrameTime(@androidx.annotation.IntRange(from = 0L) long frameTime) {
        // Sets which frame of a video to decode, at the given time. The annotation requires it to
        // be at least 0.
        return (new ImageRequestOptions()).frame(frameTime);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = (new ImageRequestOptions()).dontAnimate().lock();
        }

        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransform() {
        if (dontTransformOptions == null) {
            dontTransformOptions = (new ImageRequestOptions()).dontTransform().lock();
        }

        return dontTransformOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        // Sets one typed Glide Option to the given value.
        return (new ImageRequestOptions()).set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideSize(int size) {
        // Builds a square override. For example, 100 becomes withSize(100, 100).
        return withSize(size, size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTimeout(@androidx.annotation.IntRange(from = 0L) int timeout) {
        // Sets the timeout through timeout(...). The annotation requires it to be at least 0.
        return (new ImageRequestOptions()).timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withErrorRes(@DrawableRes int resId) {
        // Drawable resource shown if the load fails.
        return (new ImageRequestOptions()).error(resId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withThumbnail(@FloatRange(from = 0.0D, to = 1.0D) float multiplier) {
        // Calls sizeMultiplier, which scales the loaded size by a fraction from 0 to 1.
        return (new ImageRequestOptions()).sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withStrategy(@NonNull Priority priority) {
        // Sets the load Priority through priority(...).
        return (new ImageRequestOptions()).priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withBitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Applies a single Bitmap transformation.
        return (new ImageRequestOptions()).transform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        // One cached instance for each boolean value, so skipMemoryCacheOf(true) returns the same
        // object every time, and skipMemoryCacheOf(false) returns another.
        if (skip) {
            if (skipCacheTrueOptions == null) {
                skipCacheTrueOptions = (new ImageRequestOptions()).skipMemoryCache(true).lock();
            }

            return skipCacheTrueOptions;
        } else {
            if (skipCacheFalseOptions == null) {
                skipCacheFalseOptions = (new ImageRequestOptions()).skipMemoryCache(false).lock();
            }

            return skipCacheFalseOptions;
        }
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallbackDrawable(@Nullable Drawable drawable) {
        // Drawable shown when the model being loaded is null.
        return (new ImageRequestOptions()).fallback(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withEncoder(@NonNull Key encoder) {
        // Sets the cache signature Key through signature(...).
        return (new ImageRequestOptions()).signature(encoder);
    }

    @Override
    public boolean equals(Object other) {
        // Another subclass of BaseRequestOptions with the same settings is not equal, because both
        // objects must be ImageRequestOptions.
        return other instanceof ImageRequestOptions && super.equals(other);
    }

    @Override
    public int hashCode() {
        // Kept equal to the base hash so that objects that are equal under the equals above still
        // hash alike.
        return super.hashCode();
    }
}
