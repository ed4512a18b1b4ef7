/*
 * Turns weighted pre-fill sizes into per-size bitmap counts and hands them to a posted
 * PreFillRunner. load gives each builder without a config a default one, cancels any runner still
 * held in currentRequest, builds the sizes, and passes allocateSizes' result to a new runner. Only
 * the newest runner is kept in currentRequest.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.DecodeFormat;

// pre-fills bitmaps of the requested sizes into the free cache and pool space
public final class BitmapRequestManager {

    public final MemoryCache clock;
    public final BitmapPool sizeTracker;
    public final DecodeFormat preferredConfig;
    public PreFillRunner currentRequest;

    public BitmapRequestManager(MemoryCache memoryCache, BitmapPool bitmapPool, DecodeFormat format) {
        this.clock = memoryCache;
        this.sizeTracker = bitmapPool;
        this.preferredConfig = format;
    }

    // byte size of one bitmap of the given size
    public static int calculateSize(PreFillType size) {
        return BitmapUtils.getByteSize(size.getWidth(), size.getHeight(), size.getConfig());
    }

    /**
     * Shares the free byte budget among the sizes by weight. The budget is the memory cache's
     * unused space plus the pool's whole max size. Each share is then divided by the byte size of
     * one bitmap of that size to give a count. Example: a budget of 1000 with weights 1 and 3
     * gives shares 250 and 750. At 100 bytes per bitmap the counts are 2 and 7, since the division
     * is integer.
     */
    public RoundRobinBag allocateSizes(PreFillType... sizeArray) {
        int totalWeight = 0;
        for (PreFillType size : sizeArray) {
            totalWeight += size.getWeight();
        }

        float scaleFactor = (float) (clock.getMaxSize() - clock.getCurrentSize() + sizeTracker.getMaxSize()) / totalWeight;
        Map<PreFillType, Integer> map = new HashMap<>();
        for (PreFillType size : sizeArray) {
            int scaledCount = Math.round(scaleFactor * size.getWeight());
            int bytesPerPixel = calculateSize(size);
            int scaledSize = scaledCount / bytesPerPixel;
            map.put(size, scaledSize);
        }

        return new RoundRobinBag(map);
    }

    /**
     * Builders that carry no config get ARGB_8888 when the preferred format is PREFER_ARGB_8888
     * and RGB_565 for any other format.
     */
    public void load(PreFillType.Builder... builders) {
        if (currentRequest != null) {
            currentRequest.cancel();
        }

        PreFillType[] sizes = new PreFillType[builders.length];
        for (int i = 0; i < builders.length; i++) {
            PreFillType.Builder builder = builders[i];
            if (builder.getConfig() == null) {
                Bitmap.Config config = preferredConfig == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                builder.setConfig(config);
            }
            sizes[i] = builder.build();
        }

        currentRequest = new PreFillRunner(sizeTracker, clock, allocateSizes(sizes));
        BitmapUtils.post(currentRequest);
    }
}
