/*
 * Holds an immutable set of eleven event-batching and worker-timing settings that Gson can fill
 * from JSON keys named by each @SerializedName. The no-argument constructor passes a mask with
 * every default bit set, so each field starts at its built-in default; the mask constructor picks,
 * field by field, between the given argument and that default. Equality and hashing cover all
 * eleven fields, so two configs with the same values are interchangeable as map keys or in
 * comparisons.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are public and final, so callers read them directly and a changed setting needs a new
 * instance.
 */
public final class OpenTrackerConfig {
    /**
     * Each annotation fixes the JSON key, so renaming the Java field does not change the wire
     * format, but editing the string does.
     */
    @SerializedName("batch_process_event_count") public final int batchProcessEventCount;
    @SerializedName("batch_process_event_interval_mills") public final long batchProcessEventIntervalMills;
    @SerializedName("check_worker_interval_mills") public final long checkWorkerIntervalMills;
    @SerializedName("check_worker_min_interval_mills") public final long checkWorkerMinIntervalMills;
    @SerializedName("send_worker_interval_mills") public final long sendWorkerIntervalMills;
    @SerializedName("send_worker_max_interval_mills") public final long sendWorkerMaxIntervalMills;
    @SerializedName("send_worker_min_interval_mills") public final long sendWorkerMinIntervalMills;
    @SerializedName("send_worker_retry_interval_mills") public final long sendWorkerRetryIntervalMills;
    @SerializedName("query_pack_event_count") public final int queryPackEventCount;
    @SerializedName("pack_contain_event_max_count") public final int packContainEventMaxCount;
    @SerializedName("delete_event_fail_count") public final int deleteEventFailCount;

    public OpenTrackerConfig() {
        // 2047 has bits 1 through 1024 all set, so every zero argument is replaced and the result
        // is 10, 100, 60000, 100, 30000, 300000, 10000, 10000, 4, 20 and 5 in declaration order.
        this(0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, 0, 2047);
    }

    public OpenTrackerConfig(
        int batchProcessEventCount,
        long batchProcessEventIntervalMills,
        long checkWorkerIntervalMills,
        long checkWorkerMinIntervalMills,
        long sendWorkerIntervalMills,
        long sendWorkerMaxIntervalMills,
        long sendWorkerMinIntervalMills,
        long sendWorkerRetryIntervalMills,
        int queryPackEventCount,
        int packContainEventMaxCount,
        int deleteEventFailCount
    ) {
        // Values are stored as given with no range check, so zero or negative counts and intervals
        // are accepted here.
        this.batchProcessEventCount = batchProcessEventCount;
        this.batchProcessEventIntervalMills = batchProcessEventIntervalMills;
        this.checkWorkerIntervalMills = checkWorkerIntervalMills;
        this.checkWorkerMinIntervalMills = checkWorkerMinIntervalMills;
        this.sendWorkerIntervalMills = sendWorkerIntervalMills;
        this.sendWorkerMaxIntervalMills = sendWorkerMaxIntervalMills;
        this.sendWorkerMinIntervalMills = sendWorkerMinIntervalMills;
        this.sendWorkerRetryIntervalMills = sendWorkerRetryIntervalMills;
        this.queryPackEventCount = queryPackEventCount;
        this.packContainEventMaxCount = packContainEventMaxCount;
        this.deleteEventFailCount = deleteEventFailCount;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public OpenTrackerConfig(
        int batchProcessEventCount,
        long batchProcessEventIntervalMills,
        long checkWorkerIntervalMills,
        long checkWorkerMinIntervalMills,
        long sendWorkerIntervalMills,
        long sendWorkerMaxIntervalMills,
        long sendWorkerMinIntervalMills,
        long sendWorkerRetryIntervalMills,
        int queryPackEventCount,
        int packContainEventMaxCount,
        int deleteEventFailCount,
        int defaultsMask
    ) {
        // Bit n of the mask, counted from 1 for the first parameter, selects that parameter's
        // default. The checks on bits 8 and 128 use == 0 with the branches swapped, which means
        // the same thing. For example, mask 17 (16 | 1) gives batchProcessEventCount 10 and
        // sendWorkerIntervalMills 30000, and every other field takes its argument. Bits above 1024
        // are never tested.
        this((defaultsMask & 1) != 0 ? 10 : batchProcessEventCount, (defaultsMask & 2) != 0 ? 100L : batchProcessEventIntervalMills, (defaultsMask & 4) != 0 ? 60000L : checkWorkerIntervalMills, (defaultsMask & 8) == 0 ? checkWorkerMinIntervalMills : 100L, (defaultsMask & 16) != 0 ? 30000L : sendWorkerIntervalMills, (defaultsMask & 32) != 0 ? 300000L : sendWorkerMaxIntervalMills, (defaultsMask & 64) != 0 ? 10000L : sendWorkerMinIntervalMills, (defaultsMask & 128) == 0 ? sendWorkerRetryIntervalMills : 10000L, (defaultsMask & 256) != 0 ? 4 : queryPackEventCount, (defaultsMask & 512) != 0 ? 20 : packContainEventMaxCount, (defaultsMask & 1024) != 0 ? 5 : deleteEventFailCount);
    }

    /**
     * Returns the same value as the public sendWorkerIntervalMills field.
     */
    public final long getSendWorkerIntervalMills() {
        return this.sendWorkerIntervalMills;
    }

    @Override public boolean equals(@Nullable Object obj) {
        // Returns true at once for the same reference, before any field comparison.
        if (this != obj) {
            if (obj instanceof OpenTrackerConfig) {
                OpenTrackerConfig other = (OpenTrackerConfig) obj;
                // Any single differing field makes the configs unequal. A new field must be added
                // here and in hashCode together, or equal objects could hash differently.
                if (batchProcessEventCount != other.batchProcessEventCount || batchProcessEventIntervalMills != other.batchProcessEventIntervalMills || checkWorkerIntervalMills != other.checkWorkerIntervalMills || checkWorkerMinIntervalMills != other.checkWorkerMinIntervalMills || sendWorkerIntervalMills != other.sendWorkerIntervalMills || sendWorkerMaxIntervalMills != other.sendWorkerMaxIntervalMills || sendWorkerMinIntervalMills != other.sendWorkerMinIntervalMills || sendWorkerRetryIntervalMills != other.sendWorkerRetryIntervalMills || queryPackEventCount != other.queryPackEventCount || packContainEventMaxCount != other.packContainEventMaxCount || deleteEventFailCount != other.deleteEventFailCount) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + fieldHash, where
        // Long.hashCode mixes the high and low 32 bits of each interval value.
        return (((((((((((((((((((Integer.hashCode(batchProcessEventCount) * 31) + Long.hashCode(batchProcessEventIntervalMills)) * 31) + Long.hashCode(checkWorkerIntervalMills)) * 31) + Long.hashCode(checkWorkerMinIntervalMills)) * 31) + Long.hashCode(sendWorkerIntervalMills)) * 31) + Long.hashCode(sendWorkerMaxIntervalMills)) * 31) + Long.hashCode(sendWorkerMinIntervalMills)) * 31) + Long.hashCode(sendWorkerRetryIntervalMills)) * 31) + Integer.hashCode(queryPackEventCount)) * 31) + Integer.hashCode(packContainEventMaxCount)) * 31) + Integer.hashCode(deleteEventFailCount);
    }

    @NonNull @Override public String toString() {
        // Lists all eleven fields in declaration order for logging.
        return "OpenTrackerConfig(batchProcessEventCount=" + batchProcessEventCount + ", batchProcessEventIntervalMills=" + batchProcessEventIntervalMills + ", checkWorkerMaxIntervalMills=" + checkWorkerIntervalMills + ", checkWorkerMinIntervalMills=" + checkWorkerMinIntervalMills + ", sendWorkerIntervalMills=" + sendWorkerIntervalMills + ", sendWorkerMaxIntervalMills=" + sendWorkerMaxIntervalMills + ", sendWorkerMinIntervalMills=" + sendWorkerMinIntervalMills + ", sendWorkerRetryIntervalMills=" + sendWorkerRetryIntervalMills + ", queryPackEventCount=" + queryPackEventCount + ", packContainEventMaxCount=" + packContainEventMaxCount + ", deleteEventFailCount=" + deleteEventFailCount + ")";
    }
}
