package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

// pre-fills bitmaps of the requested sizes into the free cache and pool space
public final class BitmapRequestManager {

    public final BitmapMemoryCache clock;
    public final ReusableBitmapPool sizeTracker;
    public final PreferredFormat preferredConfig;
    public PreFillRunner currentRequest;

    public BitmapRequestManager(BitmapMemoryCache memoryCache, ReusableBitmapPool bitmapPool, PreferredFormat format) {
        this.clock = memoryCache;
        this.sizeTracker = bitmapPool;
        this.preferredConfig = format;
    }

    // byte size of one bitmap of the given size
    public static int calculateSize(PreFillSize size) {
        return BitmapUtils.getByteSize(size.getWidth(), size.getHeight(), size.getConfig());
    }

    /**
     * Free bytes are cache max minus cache current plus pool max, shared by weight, then divided
     * by one bitmap's byte size. Example: 4,000,000 bytes and weights 1 and 3 give 1,000,000 and
     * 3,000,000 bytes. At 40,000 bytes per bitmap that is 25 and 75 bitmaps.
     */
    public RoundRobinBag allocateSizes(PreFillSize... sizeArray) {
        int totalWeight = 0;
        for (PreFillSize size : sizeArray) {
            totalWeight += size.getWeight();
        }

        float scaleFactor = (float) (clock.getMaxSize() - clock.getCurrentSize() + sizeTracker.getMaxSize()) / totalWeight;
        Map<PreFillSize, Integer> map = new HashMap<>();
        for (PreFillSize size : sizeArray) {
            int scaledCount = Math.round(scaleFactor * size.getWeight());
            int bytesPerPixel = calculateSize(size);
            int scaledSize = scaledCount / bytesPerPixel;
            map.put(size, scaledSize);
        }

        return new RoundRobinBag(map);
    }

    public void load(PreFillSize.Builder... builders) {
        // Only one pre-fill runs at a time; a new load cancels the previous one.
        if (currentRequest != null) {
            currentRequest.cancel();
        }

        PreFillSize[] sizes = new PreFillSize[builders.length];
        for (int i = 0; i < builders.length; i++) {
            PreFillSize.Builder builder = builders[i];
            // Builders without a config get ARGB_8888 if preferred, otherwise RGB_565.
            if (builder.getConfig() == null) {
                Bitmap.Config config = preferredConfig == PreferredFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                builder.setConfig(config);
            }
            sizes[i] = builder.build();
        }

        currentRequest = new PreFillRunner(sizeTracker, clock, allocateSizes(sizes));
        BitmapUtils.post(currentRequest);
    }
}
