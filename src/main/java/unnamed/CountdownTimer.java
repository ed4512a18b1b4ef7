package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts down a number of ticks on the main looper and calls {@link #onFinish()} when no tick is left.
 */
public abstract class CountdownTimer {

    /**
     * Value of {@link SystemClock#elapsedRealtime()} at which the countdown should stop.
     */
    public long stopTimeMillis;

    /**
     * Decremented before the check on each handled message, so a start value of 1 finishes on the
     * first tick.
     */
    public int remainingTicks;
    /**
     * Messages that arrive while this is false are ignored. It is cleared before onFinish runs.
     */
    public boolean running = false;
    public long tickIntervalMillis;

    /**
     * @param remainingTicks The number of ticks in the future from "now" until the timer expires.
     */
    public CountdownTimer(int remainingTicks) {
        this(remainingTicks, 1000);
    }

    /**
     * @param remainingTicks The number of ticks in the future from "now" until the timer expires.
     * @param tickIntervalMillis The interval between two ticks in milliseconds.
     */
    public CountdownTimer(int remainingTicks, long tickIntervalMillis) {
        this.remainingTicks = remainingTicks;
        this.tickIntervalMillis = tickIntervalMillis;
    }

    /**
     * Triggered when the timer has finished.
     */
    public abstract void onFinish();

    public final Handler tickHandler =
            new Handler(Looper.getMainLooper()) {
              @Override
              public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // State is read and written under the timer's own monitor.
                synchronized (CountdownTimer.this) {
                  if (!running) {
                    return;
                  }

                  if (--remainingTicks <= 0) {
                    running = false;
                    onFinish();
                  } else {
                    long millisLeftForTick = tickIntervalMillis;

                    long nowRealtimeMillis = SystemClock.elapsedRealtime();
                    // Projected stop time from the ticks left. For example, with a 1000 ms
                    // interval, 5 ticks left and now at 10000, this gives 15000. Against a
                    // stopTimeMillis of 13500 the 1500 ms gap resyncs to 3 ticks with a 1500 ms
                    // next delay.
                    long thenRealtimeMillis = remainingTicks * tickIntervalMillis + nowRealtimeMillis;
                    // resync the remaining ticks with the stop time when they drift too far apart
                    if (thenRealtimeMillis - stopTimeMillis > 1000) {

                      long millisLeft = stopTimeMillis - nowRealtimeMillis;
                      remainingTicks = (int) (millisLeft / tickIntervalMillis);
                      millisLeftForTick += millisLeft % tickIntervalMillis;
                    }

                    sendMessageDelayed(obtainMessage(1), millisLeftForTick);
                  }
                }
              }
            };
}
