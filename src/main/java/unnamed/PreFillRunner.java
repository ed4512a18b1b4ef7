/*
 * Warms the memory cache with bitmaps in short, time-limited passes on a handler, normally the
 * main looper. Each pass takes configurations from the round-robin bag and stops once the bag is
 * empty or MIN_ELAPSED_MS has gone by on the clock. If work is left and the runner is not
 * cancelled, run() posts itself again with a growing delay. seenConfigs and backoffMs persist
 * across passes, so the first use of a configuration and the backoff schedule are tracked for the
 * runner's whole life.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.Key;

public final class PreFillRunner implements Runnable {
  @ScaleFlags
  public static final String TAG = "PreFillRunner";
  public static final long INITIAL_BACKOFF_MS = 40;
  public static final int BACKOFF_MULTIPLIER = 4;
  public static final long MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(1);
  public static final Clock DEFAULT_CLOCK = new Clock();
  public static final long MIN_ELAPSED_MS = 32;

  public final BitmapPool bitmapPool;
  public final MemoryCache cache;
  public final RoundRobinBag allocationOrder;
  public final Handler handler;
  public final Clock clock;

  // Delay before the next run; grows by BACKOFF_MULTIPLIER up to MAX_BACKOFF_MS.
  public long backoffMs = INITIAL_BACKOFF_MS;
  public final Set<PreFillType> seenConfigs = new HashSet<>();

  public boolean cancelled;

  public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache,
      RoundRobinBag allocationOrder) {
    // Production wiring: the default clock and a handler on the main looper, so every later pass
    // also runs on that thread.
    this(bitmapPool, memoryCache, allocationOrder, DEFAULT_CLOCK, new Handler(Looper.getMainLooper()));
  }

  @ScaleFlags
  public PreFillRunner(BitmapPool bitmapPool, MemoryCache cache, RoundRobinBag allocationOrder,
      Clock clock, Handler handler) {
    this.bitmapPool = bitmapPool;
    this.cache = cache;
    this.allocationOrder = allocationOrder;
    this.clock = clock;
    this.handler = handler;
  }

  @ScaleFlags
  public boolean allocate() {
    long start = clock.now();
    // The elapsed check comes after at least one iteration is possible only if the clock has not
    // already advanced 32 ms, so a pass can allocate nothing.
    while (!allocationOrder.isEmpty() && !hasElapsedSince(start)) {
      PreFillType fillConfig = allocationOrder.next();
      Bitmap bitmap;

      // Only the first occurrence of a configuration asks the pool for a dirty bitmap; later
      // occurrences always allocate a fresh one with Bitmap.createBitmap.
      if (!seenConfigs.contains(fillConfig)) {
        seenConfigs.add(fillConfig);
        bitmap = bitmapPool
            .getDirty(fillConfig.getWidth(), fillConfig.getHeight(), fillConfig.getConfig());
      } else {
        bitmap =
            Bitmap.createBitmap(fillConfig.getWidth(), fillConfig.getHeight(),
                fillConfig.getConfig());
      }
      int size = BitmapUtils.getBitmapSize(bitmap);
      // A bitmap that no longer fits in the cache's remaining space goes back to the pool instead
      // of being dropped.
      if (getAvailableBytes() >= size) {
        // EmptyKey does not override equals, so each new instance is a distinct cache entry and
        // none replaces another.
        cache.put(new EmptyKey(), Downsampler.obtain(bitmap, bitmapPool));
      } else {
        bitmapPool.put(bitmap);
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG,
            "allocated [" + fillConfig.getWidth() + "x" + fillConfig.getHeight() + "] "
                + fillConfig.getConfig() + " size: " + size);
      }
    }

    // cancel() is only seen here, so a pass in progress still runs until time or work runs out.
    return !cancelled && !allocationOrder.isEmpty();
  }

  public void cancel() {
    cancelled = true;
  }

  public final long getAvailableBytes() {
    return cache.getMaxSize() - cache.getCurrentSize();
  }

  // Limits the time spent in one allocate() pass to MIN_ELAPSED_MS.
  public final boolean hasElapsedSince(long start) {
    return clock.now() - start >= MIN_ELAPSED_MS;
  }

  /**
   * Returns the current delay, then grows it for next time: 40, 160, 640, then capped at 1000 ms
   * for every later call.
   */
  public final long nextBackoffMs() {
    long current = backoffMs;
    backoffMs = Math.min(backoffMs * BACKOFF_MULTIPLIER, MAX_BACKOFF_MS);
    return current;
  }

  @Override
  public void run() {
    if (allocate()) {
      handler.postDelayed(this, nextBackoffMs());
    }
  }

  @ScaleFlags
  public static class Clock {
    public long now() {
      // Measures thread CPU time rather than wall-clock time, so the 32 ms budget counts only time
      // this thread actually ran.
      return SystemClock.currentThreadTimeMillis();
    }
  }

  public static final class EmptyKey implements Key {
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
      // Keys of this type can only be compared by identity; any attempt to hash them into a digest
      // fails.
      throw new UnsupportedOperationException();
    }
  }
}
