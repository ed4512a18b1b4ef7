/*
 * Sums sequences of unsigned values held in signed Java types. Each method rejects a null sequence
 * through Intrinsics, starts from 0, and adds elements one at a time, passing each partial sum
 * through normalize. An empty sequence yields 0. Byte and short elements are masked to their
 * unsigned range before adding, so stored negative values count as large positives.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.ULong;
import kotlin.jvm.JvmName;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public class UnsignedSums {

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmName(name = "sumOfUByte")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUByte(@NonNull Sequence<UnsignedByte> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (Iterator<UnsignedByte> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedByte it = iterator.next();
            // Masking with 255 turns a stored byte of -1 into 255, so bytes -1 and 2 sum to 257.
            sum = UInt.normalize(sum + UInt.normalize(((int) it.getData()) & 255));
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmName(name = "sumOfUInt")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUInt(@NonNull Sequence<UInt> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (Iterator<UInt> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UInt it = iterator.next();
            // Java int addition wraps modulo 2^32, the same result an unsigned 32-bit sum would
            // have.
            sum = UInt.normalize(sum + it.getData());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmName(name = "sumOfULong")
    @SinceKotlin(version = "1.5")
    public static final long sumOfULong(@NonNull Sequence<ULong> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        long sum = 0L;
        for (Iterator<ULong> iterator = $this$sum.iterator(); iterator.hasNext();) {
            ULong it = iterator.next();
            // Java long addition wraps modulo 2^64, the same result an unsigned 64-bit sum would
            // have.
            sum = ULong.normalize(sum + it.getData());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmName(name = "sumOfUShort")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUShort(@NonNull Sequence<UnsignedShort> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (Iterator<UnsignedShort> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedShort it = iterator.next();
            // Masking with 65535 turns a stored short of -1 into 65535 before it is added.
            sum = UInt.normalize(sum + UInt.normalize(((int) it.getData()) & 65535));
        }
        return sum;
    }
}
