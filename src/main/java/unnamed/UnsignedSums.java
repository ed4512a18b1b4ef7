package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

/**
 * Sums wrap on overflow, modulo 2^32 or 2^64 for ULong, and never raise an error.
 */
public class UnsignedSums {

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmMethodName(name = "sumOfUByte")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUByte(@NonNull ElementSequence<UnsignedByte> $this$sum) {
        // Fails on a null receiver before iterating.
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        // An empty sequence sums to 0.
        int sum = 0;
        for (Iterator<UnsignedByte> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedByte it = iterator.next();
            // Masking with 255 maps the byte to 0..255 first, so 0xFF adds 255 instead of -1.
            sum = UnsignedInt.normalize(sum + UnsignedInt.normalize(((int) it.getData()) & 255));
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmMethodName(name = "sumOfUInt")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUInt(@NonNull ElementSequence<UnsignedInt> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (Iterator<UnsignedInt> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedInt it = iterator.next();
            sum = UnsignedInt.normalize(sum + it.getData());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmMethodName(name = "sumOfULong")
    @SinceKotlin(version = "1.5")
    public static final long sumOfULong(@NonNull ElementSequence<UnsignedLong> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        // Two's-complement addition yields the same bits as unsigned addition. For example, the
        // int sum 0xFFFFFFFF + 1 gives 0.
        long sum = 0L;
        for (Iterator<UnsignedLong> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedLong it = iterator.next();
            sum = UnsignedLong.normalize(sum + it.getData());
        }
        return sum;
    }

    /**
     * Returns the sum of all elements in the sequence.
     */
    @JvmMethodName(name = "sumOfUShort")
    @SinceKotlin(version = "1.5")
    public static final int sumOfUShort(@NonNull ElementSequence<UnsignedShort> $this$sum) {
        Intrinsics.checkNotNullParameter($this$sum, "<this>");
        int sum = 0;
        for (Iterator<UnsignedShort> iterator = $this$sum.iterator(); iterator.hasNext();) {
            UnsignedShort it = iterator.next();
            // The 65535 mask does the same for shorts: 0xFFFF adds 65535, not -1.
            sum = UnsignedInt.normalize(sum + UnsignedInt.normalize(((int) it.getData()) & 65535));
        }
        return sum;
    }
}
