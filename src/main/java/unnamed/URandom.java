package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.ULong;
import kotlin.UByteArray;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.UIntRange;
import kotlin.ranges.ULongRange;
import kotlin.UInt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Unsigned random value helpers built on a {@link RandomSource}.
 */
@SourceDebugExtension("SMAP\nURandom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 URandom.kt\nkotlin/random/URandomKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,147:1\n1#2:148\n*E\n")
public final class URandom {

    /**
     * Returns an unsigned random integer that is less than [until].
     */
    @SinceKotlin(version = "1.5")
    public static final int nextUInt(@NotNull Random random, int until) {
        // until 0 gives an empty range and throws IllegalArgumentException.
        Intrinsics.checkNotNullParameter(random, "$this$nextUInt");
        return nextUInt(random, 0, until);
    }

    /**
     * Returns an unsigned random integer between [from] (inclusive) and [until] (exclusive).
     */
    @SinceKotlin(version = "1.5")
    public static final int nextUInt(@NotNull Random random, int from, int until) {
        Intrinsics.checkNotNullParameter(random, "$this$nextUInt");
        // until must be above from in unsigned order. For example, from 0 and until 0x80000000 map
        // to Integer.MIN_VALUE and 0, and the result flips back into 0..0x7FFFFFFF.
        checkUIntRangeBounds(from, until);
        // flipping the sign bit maps the unsigned order onto the signed order
        return UInt.wrap(random.nextInt(from ^ 0x80000000, until ^ 0x80000000) ^ 0x80000000);
    }

    /**
     * Returns an unsigned random long that is less than [until].
     */
    @SinceKotlin(version = "1.5")
    public static final long nextULong(@NotNull Random random, long until) {
        Intrinsics.checkNotNullParameter(random, "$this$nextULong");
        return nextULong(random, 0L, until);
    }

    /**
     * Returns an unsigned random long between [from] (inclusive) and [until] (exclusive).
     */
    @SinceKotlin(version = "1.5")
    public static final long nextULong(@NotNull Random random, long from, long until) {
        Intrinsics.checkNotNullParameter(random, "$this$nextULong");
        checkULongRangeBounds(from, until);
        // Same sign-bit flip as the int version, applied to the 64-bit bounds.
        return ULong.wrap(random.nextLong(from ^ 0x8000000000000000L, until ^ 0x8000000000000000L)
                ^ 0x8000000000000000L);
    }

    /**
     * Returns a UByteArray of the specified [size], filled with random bytes.
     */
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final byte[] nextUBytes(@NotNull Random random, int size) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        return UByteArray.wrap(random.nextBytes(size));
    }

    /**
     * Fills the given array with random bytes.
     */
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final byte[] nextUBytes(@NotNull Random random, @NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(random, "$this$nextUBytes");
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-UByteArray$-array$0");
        random.nextBytes(array);
        return array;
    }

    /**
     * Mask bit 2 sets fromIndex to 0 and bit 4 sets toIndex to the array size, so mask 6 fills the
     * whole array.
     */
    public static byte[] nextUBytesDefault(Random random, byte[] array, int fromIndex, int toIndex, int mask, Object unused) {
        return nextUBytes(random, array, (mask & 2) != 0 ? 0 : fromIndex, (mask & 4) != 0 ? UByteArray.size(array) : toIndex);
    }

    /**
     * Fills the given part of the array with random bytes.
     */
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @NotNull
    public static final byte[] nextUBytes(@NotNull Random random, @NotNull byte[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(random, "$this$nextUBytes");
        Intrinsics.checkNotNullParameter(array, "$v$c$kotlin-UByteArray$-array$0");
        random.nextBytes(array, fromIndex, toIndex);
        return array;
    }

    public static final void checkUIntRangeBounds(int from, int until) {
        // until equal to from also fails, because the range is half-open.
        if (Integer.compareUnsigned(until, from) <= 0) {
            throw new IllegalArgumentException(RandomKt.boundsError(UInt.box(from), UInt.box(until)).toString());
        }
    }

    public static final void checkULongRangeBounds(long from, long until) {
        if (Long.compareUnsigned(until, from) <= 0) {
            throw new IllegalArgumentException(RandomKt.boundsError(ULong.box(from), ULong.box(until)).toString());
        }
    }

    /**
     * Returns an unsigned random integer within the given [range].
     */
    @SinceKotlin(version = "1.5")
    public static final int nextUInt(@NotNull Random random, @NotNull UIntRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        } else {
            // If last is below 0xFFFFFFFF, draw from [first, last+1). Otherwise draw from
            // [first-1, last) and add 1, so 0xFFFFFFFF can be reached without overflow. For
            // example, 5..0xFFFFFFFF draws from [4, 0xFFFFFFFF) and yields 5..0xFFFFFFFF. first 0
            // with last 0xFFFFFFFF uses all 32 bits.
            return Integer.compareUnsigned(range.getLast(), -1) < 0 ? nextUInt(random, range.getFirst(), UInt.wrap(range.getLast() + 1)) : (Integer.compareUnsigned(range.getFirst(), 0) > 0 ? UInt.wrap(nextUInt(random, UInt.wrap(range.getFirst() - 1), range.getLast()) + 1) : nextUInt(random));
        }
    }

    /**
     * Returns an unsigned random integer over the whole unsigned range.
     */
    @SinceKotlin(version = "1.5")
    public static final int nextUInt(@NotNull Random random) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        return UInt.wrap(random.nextInt());
    }

    /**
     * Returns an unsigned random long over the whole unsigned range.
     */
    @SinceKotlin(version = "1.5")
    public static final long nextULong(@NotNull Random random) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        return ULong.wrap(random.nextLong());
    }

    /**
     * Returns an unsigned random long within the given [range].
     */
    @SinceKotlin(version = "1.5")
    public static final long nextULong(@NotNull Random random, @NotNull ULongRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        long result;
        // Same three cases as the int range, with -1L standing for the largest unsigned long.
        if (Long.compareUnsigned(range.getLast(), -1L) < 0) {
            result = nextULong(random, range.getFirst(), ULong.wrap(range.getLast() + ULong.wrap(1 & 0xffffffffL)));
        } else if (Long.compareUnsigned(range.getFirst(), 0L) > 0) {
            long first = range.getFirst();
            long one = 1 & 0xffffffffL;
            result = ULong.wrap(nextULong(random, ULong.wrap(first - ULong.wrap(one)), range.getLast()) + ULong.wrap(one));
        } else {
            result = nextULong(random);
        }
        return result;
    }
}
