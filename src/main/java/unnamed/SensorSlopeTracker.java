/*
 * Keeps the last 20 timestamped values in a ring buffer and estimates their rate of change from
 * the newest run of samples that are recent and closely spaced. addSample writes samples,
 * estimateRate only reads them, and reset returns to the empty state that the constructor sets up.
 */
package unnamed;

import java.util.Arrays;

public class SensorSlopeTracker {
    public static final int SAMPLE_COUNT = 20;
    public static final int MAX_AGE = 100;
    public static final int MAX_GAP = 40;
    /**
     * Long.MIN_VALUE marks an empty slot; the backward scan in estimateRate stops at it.
     */
    public long[] timestamps = new long[20];
    public float[] values = new float[20];
    public int head = 0;

    public SensorSlopeTracker() {
        Arrays.fill(this.timestamps, Long.MIN_VALUE);
    }

    public void addSample(long timestamp, float value) {
        // The head moves before the write, so the first sample lands in slot 1 and slot 0 stays
        // empty until the ring wraps; the empty check in estimateRate relies on this.
        int i = (this.head + 1) % 20;
        this.head = i;
        this.timestamps[i] = timestamp;
        this.values[i] = value;
    }

    // Estimated change of the value per second over the recent, closely spaced samples
    public float estimateRate() {
        float value;
        if (this.head == 0 && this.timestamps[0] == Long.MIN_VALUE) {
            return 0.0f;
        }
        long newest = this.timestamps[this.head];
        long previous = newest;
        int count = 0;
        // Walks back from the newest sample while each slot is filled, no more than 100 older than
        // the newest and no more than 40 from the sample after it, counting at most 20.
        for (int i = this.head; this.timestamps[i] != Long.MIN_VALUE && newest - this.timestamps[i] <= 100.0f && Math.abs(previous - this.timestamps[i]) <= 40.0f; ) {
            long current = this.timestamps[i];
            if (i == 0) {
                i = 20;
            }
            i--;
            count++;
            if (count >= 20) {
                break;
            }
            previous = current;
        }
        if (count < 2) {
            return 0.0f;
        }
        if (count == 2) {
            int newestIndex = this.head;
            int previousIndex = ((newestIndex + 20) - 1) % 20;
            float timeDelta = this.timestamps[newestIndex] - this.timestamps[previousIndex];
            if (timeDelta == 0.0f) {
                return 0.0f;
            }
            value = (this.values[newestIndex] - this.values[previousIndex]) / timeDelta;
        } else {
            int newestIndex = this.head;
            // startIndex is the oldest counted sample and endIndex is one past the newest; e.g.
            // head 5 and count 4 give start 2 and end 6.
            int startIndex = ((newestIndex - count) + 20 + 1) % 20;
            int endIndex = (newestIndex + 20 + 1) % 20;
            long lastTime = this.timestamps[startIndex];
            float lastValue = this.values[startIndex];
            int firstIndex = (startIndex + 1) % 20;
            float total = 0.0f;
            for (int index = firstIndex % 20; index != endIndex; index = (index + 1) % 20) {
                float timeDelta = this.timestamps[index] - lastTime;
                if (timeDelta != 0.0f) {
                    value = this.values[index];
                    float slope = (value - lastValue) / timeDelta;
                    // Example: samples at times 0, 10 and 20 with values 0, 10 and 20 give slopes
                    // 1 and 1. The total becomes 1, is halved to 0.5, then stays 0.5, and
                    // signedSqrt(0.5) is 1, so steady motion returns its own slope.
                    float sum = total + ((slope - signedSqrt(total)) * Math.abs(slope));
                    if (index == firstIndex) {
                        sum *= 0.5f;
                    }
                    total = sum;
                    lastValue = value;
                    lastTime = this.timestamps[index];
                }
            }
            value = signedSqrt(total);
        }
        // Scales the per-time-unit slope by 1000; e.g. values 0 and 5 at times 1000 and 1010 give
        // 0.5, returned as 500.
        return value * 1000.0f;
    }

    public final float signedSqrt(float value) {
        // Turns an accumulated v·|v|/2 back into v; signedSqrt(0.5) is 1 and signedSqrt(-0.5) is
        // -1.
        return (float) (Math.signum(value) * Math.sqrt(Math.abs(value) * 2.0f));
    }

    public void reset() {
        this.head = 0;
        Arrays.fill(this.timestamps, Long.MIN_VALUE);
        Arrays.fill(this.values, 0.0f);
    }
}
