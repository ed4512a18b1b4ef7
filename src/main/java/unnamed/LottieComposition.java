/*
 * Holds one parsed animation: bounds, frame range and rate, layers indexed by id and by
 * precomposition group, images, glyphs, fonts and markers, all assigned together by init. Frame
 * helpers convert between a progress fraction and frame numbers, and images are rescaled on access
 * whenever the display scale changes. A usage count and a set of warnings are kept with the data.
 * The nested deprecated factory hands every load to the library's LottieCompositionFactory; its
 * async variants wrap the callback in a listener that is returned so the caller can stop delivery.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RawRes;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.layer.Layer;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.airbnb.lottie.utils.Utils;

/**
 * Parsed animation data: bounds, frame timing, layers, images, fonts and markers.
 */
public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();

    /**
     * A set, so a repeated warning is stored once although it is logged each time.
     */
    public final HashSet<String> warnings = new HashSet<>();
    /**
     * Changed only by incrementUsageCount, which adds whatever count it is given.
     */
    public int usageCount = 0;

    /**
     * Layer lists keyed by precomposition id, read by getPrecompLayers.
     */
    public Map<String, List<Layer>> layerGroups;
    /**
     * Layers keyed by layer id, read by getLayerById.
     */
    public LongSparseArray<Layer> layerMap;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public SparseArrayCompat<GlyphEntry> characters;
    public Map<String, FontSpec> fonts;
    public Map<String, ImageInfo> images;
    public List<NamedSize> markers;
    /**
     * Display scale the images are currently sized for; getImages replaces it with the current
     * scale.
     */
    public float scale;
    public List<Layer> layers;
    public int width;
    public int height;
    public boolean performanceTrackingEnabled;
    public boolean hasDashPattern;

    public float getFrameRate() {
        return frameRate;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void addWarning(String warning) {
        AppLogger.warn(warning);
        warnings.add(warning);
    }

    public Rect getBounds() {
        return bounds;
    }

    public SparseArrayCompat<GlyphEntry> getCharacters() {
        return characters;
    }

    /**
     * Frames divided by rate, in milliseconds, truncated by the cast to long: 10 frames at 30 fps
     * gives 333.33, returned as 333.
     */
    public float getDurationMs() {
        return (long) (getDurationFrames() / frameRate * 1000);
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }

    public Map<String, FontSpec> getFonts() {
        return fonts;
    }

    /**
     * Maps a progress fraction onto the frame range: with frames 10 to 50, progress 0.5 gives 30.
     */
    public float lerpFrame(float progress) {
        return MiscUtils.lerp(startFrame, endFrame, progress);
    }

    public Map<String, ImageInfo> getImages() {
        // Rescale the images when the current scale differs from the stored one.
        float dpScale = Utils.getScale();
        // Each image is resized by stored over current scale: stored 2 and current 3 gives a
        // factor of about 0.667.
        if (dpScale != this.scale) {
            for (Map.Entry<String, ImageInfo> entry : this.images.entrySet()) {
                images.put(entry.getKey(), entry.getValue().scale(this.scale / dpScale));
            }
        }
        // Recording the current scale stops later calls from resizing again until it changes.
        this.scale = dpScale;
        return images;
    }
    public List<Layer> getLayers() {
        return layers;
    }

    /**
     * Returns the first marker whose name matches, or null if none does.
     */
    @Nullable
    public NamedSize findMarker(String markerName) {
        // Linear scan in list order, so the first marker that matches wins.
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            NamedSize marker = markers.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getUsageCount() {
        return usageCount;
    }

    public List<NamedSize> getMarkers() {
        return markers;
    }

    public PerformanceTracker getPerformanceTracker() {
        return performanceTracker;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Nullable
    public List<Layer> getPrecompLayers(String id) {
        // Null when no group exists for the id.
        return layerGroups.get(id);
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float inverseLerp(float frame) {
        // Inverse of lerpFrame: with frames 10 to 50, frame 30 gives 0.5. Equal start and end
        // frames make this float division give NaN or infinity rather than throw.
        return (frame - startFrame) / (endFrame - startFrame);
    }

    public int getHeight() {
        return height;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void incrementUsageCount(int count) {
        usageCount += count;
    }

    public ArrayList<String> getWarnings() {
        // Returns a new list copied from the set, so changing it does not touch the stored
        // warnings; order follows the set's iteration.
        String[] keys = warnings.toArray(new String[warnings.size()]);
        ArrayList<String> set = new ArrayList<>(Arrays.asList(keys));
        return set;
    }

    public int getWidth() {
        return width;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Layer getLayerById(long id) {
        return layerMap.get(id);
    }

    /**
     * Assigns every field in one call; the last two arguments, dpi and shortSide, are stored as
     * width and height.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, LongSparseArray<Layer> layerMap, Map<String, List<Layer>> layerGroups, Map<String, ImageInfo> images, float scale, SparseArrayCompat<GlyphEntry> characters, Map<String, FontSpec> fonts, List<NamedSize> markers, int dpi, int shortSide) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.layerGroups = layerGroups;
        this.images = images;
        this.scale = scale;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
        this.width = dpi;
        this.height = shortSide;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPerformanceTrackingEnabled(boolean enabled) {
        this.performanceTrackingEnabled = enabled;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setHasDashPattern(boolean hasDashPattern) {
        this.hasDashPattern = hasDashPattern;
    }

    /**
     * Switches the tracker object itself, separate from the performanceTrackingEnabled flag.
     */
    public void setTrackerEnabled(boolean enabled) {
        performanceTracker.setEnabled(enabled);
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Each layer adds its own description, indented by one tab.
        for (Layer layer : layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }

    /**
     * Sync methods return the factory result's value, annotated nullable; async methods return the
     * registered listener as the handle.
     */
    @Deprecated
    public static class LottieCompositionFactory {

        @Deprecated
        public static Cancelable fromRawResAsync(Context context, @RawRes int rawRes, OnCompositionLoadedListener callback) {
            // The listener is returned as a Cancelable, so the caller can suppress the callback
            // after the task starts.
            CompositionResultListener listener = new CompositionResultListener(callback);
            com.airbnb.lottie.LottieCompositionFactory.rawResTask(context, rawRes).addListener(listener);
            return listener;
        }

        @Deprecated
        public static Cancelable fromInputStreamAsync(InputStream stream, OnCompositionLoadedListener callback) {
            CompositionResultListener listener = new CompositionResultListener(callback);
            // Passes a null cache key, as do the other stream, reader and string loaders here.
            com.airbnb.lottie.LottieCompositionFactory.streamTask(stream, null).addListener(listener);
            return listener;
        }

        @Deprecated
        public static Cancelable fromJsonReaderAsync(JsonReader reader, OnCompositionLoadedListener callback) {
            CompositionResultListener listener = new CompositionResultListener(callback);
            com.airbnb.lottie.LottieCompositionFactory.readerTask(reader, null).addListener(listener);
            return listener;
        }

        /**
         * Create a composition given a the composition JSON in string form.
         */
        @Deprecated
        public static Cancelable fromJsonStringAsync(String jsonString, OnCompositionLoadedListener callback) {
            CompositionResultListener listener = new CompositionResultListener(callback);
            com.airbnb.lottie.LottieCompositionFactory.stringTask(jsonString, null).addListener(listener);
            return listener;
        }

        /**
         * Parse a composition given json stored in an asset file.
         */
        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromAsset(Context context, String fileName) {
            return com.airbnb.lottie.LottieCompositionFactory.assetSync(context, fileName).getValue();
        }

        @Deprecated
        public static Cancelable fromAssetAsync(Context context, String fileName, OnCompositionLoadedListener callback) {
            CompositionResultListener listener = new CompositionResultListener(callback);
            com.airbnb.lottie.LottieCompositionFactory.assetTask(context, fileName).addListener(listener);
            return listener;
        }

        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromInputStream(InputStream inputStream) {
            return com.airbnb.lottie.LottieCompositionFactory.streamSync(inputStream, null).getValue();
        }

        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromInputStream(InputStream inputStream, boolean close) {
            // The flag only triggers a warning; the stream is loaded the same way either way.
            if (close) AppLogger.warn("Lottie now auto-closes input stream!");
            return com.airbnb.lottie.LottieCompositionFactory.streamSync(inputStream, null).getValue();
        }

        /**
         * Parse a composition given raw json.
         */
        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromJsonReader(JsonReader reader) {
            return com.airbnb.lottie.LottieCompositionFactory.readerSync(reader, null).getValue();
        }

        /**
         * Create a composition given the composition JSON in string form.
         */
        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromJsonString(String string) {
            return com.airbnb.lottie.LottieCompositionFactory.stringSync(string, null).getValue();
        }

        /**
         * Parse a composition for the given json object.
         */
        @Deprecated
        @ApiSafe
        @Nullable
        public static LottieComposition fromJson(Resources res, JSONObject json) {
            return com.airbnb.lottie.LottieCompositionFactory.jsonObjectSync(json, null).getValue();
        }

        /**
         * Forwards a loaded composition to the callback unless cancelled.
         */
        public static final class CompositionResultListener implements
                ResultListener<LottieComposition>, Cancelable {
            public final OnCompositionLoadedListener callback;
            /**
             * Set by cancel; the listener stays attached to the task and only drops the result.
             */
            public boolean cancelled = false;

            public CompositionResultListener(OnCompositionLoadedListener callback) {
                this.callback = callback;
            }

            @Override
            public void onResult(LottieComposition result) {
                // Once cancelled, a later result is discarded without reaching the callback.
                if (cancelled) {
                    return;
                }
                callback.onCompositionLoaded(result);
            }

            @Override
            public void cancel() {
                cancelled = true;
            }
        }
    }
}
