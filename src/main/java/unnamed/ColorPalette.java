package unnamed;

import androidx.annotation.StyleRes;
import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

/**
 * Immutable settings, built only through Builder. The value comes from an explicit resource id if
 * set, otherwise from a bitmap's dominant color, otherwise null.
 */
public class ColorPalette {
    
    /**
     * Shared default that accepts every activity whatever its color.
     */
    private static final ThemeOverlayHelper.OverlayFilter DEFAULT_FILTER = new ThemeOverlayHelper.OverlayFilter() {
        @Override
        public boolean shouldApply(@NonNull Activity activity, int primaryColor) {
            return true;
        }
    };
    /**
     * Shared default that does nothing when an activity is ready.
     */
    private static final ThemeOverlayHelper.ActivityCallback DEFAULT_LISTENER = new ThemeOverlayHelper.ActivityCallback() {
        @Override
        public void onReady(@NonNull Activity activity) {
            
        }
    };
    
    public static ThemeOverlayHelper.OverlayFilter getDefaultFilter() {
        return DEFAULT_FILTER;
    }
    
    private static ThemeOverlayHelper.ActivityCallback getDefaultListener() {
        return DEFAULT_LISTENER;
    }
    
    /**
     * Extracts the dominant color from the given bitmap.
     *
     * @param bitmap The bitmap to extract the dominant color from.
     * @return The dominant color as an integer.
     */
    public static int extractDominantColor(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // One int per pixel. For example, a 100x50 bitmap needs 5000 ints, which can be large for
        // big bitmaps.
        final int[] bitmapPixels = new int[width * height];
        // A stride equal to the width packs the rows back to back, filling the whole array.
        bitmap.getPixels(bitmapPixels, 0, width, 0, 0, width, height);
        
        // The first picked color is treated as dominant. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        final List<Integer> colors = PaletteBuilder.pickColors(ColorQuantizer.quantize(bitmapPixels, 128));
        final Integer resourceId = colors.get(0);
        return resourceId;
    }
    
    private final Integer resourceId;
    private final ThemeOverlayHelper.OverlayFilter filter;
    private final ThemeOverlayHelper.ActivityCallback listener;
    /**
     * Stays 0 unless setMaxColors is called. Extraction below always passes 128 and never reads
     * this field.
     */
    @StyleRes
    private final int maxColors;
    
    /**
     * Runs once at build time. An explicit resource id wins over a bitmap, and pixel extraction
     * happens on the calling thread.
     */
    private ColorPalette(final Builder builder) {
        this.maxColors = builder.maxColors;
        this.filter = builder.filter;
        this.listener = builder.listener;
        
        if (builder.resourceId != null) {
            this.resourceId = builder.resourceId;
        } else if (builder.bitmap != null) {
            this.resourceId = extractDominantColor(builder.bitmap);
        } else {
            this.resourceId = null;
        }
    }
    
    @Nullable
    public Integer getResourceId() {
        return resourceId;
    }
    
    @NonNull
    public ThemeOverlayHelper.OverlayFilter getFilter() {
        return filter;
    }
    
    @NonNull
    public ThemeOverlayHelper.ActivityCallback getListener() {
        return listener;
    }
    
    @StyleRes
    public int getMaxColors() {
        return maxColors;
    }
    
    public static class Builder {
        @StyleRes
        private int maxColors;
        @Nullable
        private Bitmap bitmap;
        @Nullable
        private Integer resourceId;
        @NonNull
        private ThemeOverlayHelper.OverlayFilter filter = getDefaultFilter();
        @NonNull
        private ThemeOverlayHelper.ActivityCallback listener = getDefaultListener();
        
        
        /**
         * Sets the activity callback.
         *
         * @param listener the listener
         * @return the builder
         */
        @ChainedSetter
        @NonNull
        public Builder setListener(@NonNull final ThemeOverlayHelper.ActivityCallback listener) {
            this.listener = listener;
            return this;
        }
        
        /**
         * Builds the {@link ColorPalette}.
         *
         * @return the built instance
         */
        @NonNull
        public ColorPalette build() {
            // The builder's current fields are copied, so the builder can still be changed and
            // built again.
            return new ColorPalette(this);
        }
        
        /**
         * Sets the value used directly instead of a color extracted from a bitmap.
         * Clears any bitmap set before.
         *
         * @param resourceId the value to use
         * @return the builder
         */
        @ChainedSetter
        @NonNull
        public Builder setResourceId(@DrawableRes final int resourceId) {
            // Only the most recently set source counts, so a later build never sees both.
            this.bitmap = null;
            this.resourceId = resourceId;
            return this;
        }
        
        /**
         * Sets a bitmap to extract the dominant color from.
         * Clears any value set by {@link #setResourceId(int)}.
         *
         * @param bitmap The bitmap whose dominant color will be extracted.
         * @return the builder
         */
        @ChainedSetter
        @NonNull
        public Builder setBitmap(@NonNull final Bitmap bitmap) {
            this.bitmap = bitmap;
            this.resourceId = null;
            return this;
        }
        
        /**
         * Sets the filter checked for an activity (the default filter always returns true).
         *
         * @param filter the filter
         * @return the builder
         */
        @ChainedSetter
        @NonNull
        public Builder setFilter(@NonNull final ThemeOverlayHelper.OverlayFilter filter) {
            this.filter = filter;
            return this;
        }
        
        /**
         * Sets the max colors value.
         *
         * @param maxColors the max number of colors
         */
        @ChainedSetter
        @NonNull
        public Builder setMaxColors(@StyleRes final int maxColors) {
            this.maxColors = maxColors;
            return this;
        }
    }
}
