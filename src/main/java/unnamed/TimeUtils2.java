/*
 * Measures elapsed milliseconds from SystemClock.elapsedRealtimeNanos, which counts time spent in
 * deep sleep and needs API 17.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class TimeUtils2 {

  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

  public static double elapsedMillis(final long startNs) {
    // Example: a difference of 2,500,000 ns times 1e-6 gives 2.5 ms.
    return (nanoTime() - startNs) * NANOS_TO_MILLIS;
  }

  @TargetApi(17)
  public static long nanoTime() {
    return SystemClock.elapsedRealtimeNanos();
  }
}
