/*
 * Holds an unsigned 16-bit number in the bits of a Java short and provides the unsigned operations
 * as static methods on raw shorts, with the instance methods delegating to them. Each operation
 * first widens the short with & 0xffff, so the bits of (short) -1 count as 65535, and widens byte
 * operands with & 0xff. Arithmetic returns the wider int or long result through UInt.of or
 * ULong.of and the unsigned JDK helpers. Bitwise operations, inc and dec stay in 16 bits. box and
 * unbox convert between a raw short and an instance.
 */
package unnamed;

import kotlin.ranges.URangesKt;
import kotlin.ranges.UIntRange;
import kotlin.ULong;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.PublishedApi;
import kotlin.WasExperimental;
import kotlin.internal.IntrinsicConstEvaluation;
import kotlin.jvm.JvmInline;
import kotlin.ExperimentalStdlibApi;

/**
 * Unsigned 16-bit value backed by a {@code short}; the static helpers work on the raw bits.
 */
@JvmInline
@SinceKotlin(version = "1.5")
public final class UnsignedShort implements Comparable {
    public static final short MIN_VALUE = 0;
    public static final int SIZE_BYTES = 2;
    /**
     * All 16 bits set, which reads as 65535 under the masks used throughout.
     */
    public static final short MAX_VALUE = -1;
    public static final int SIZE_BITS = 16;
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    public final short data;

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if o is not an UnsignedShort.
        short other = ((UnsignedShort) o).unbox();
        return Intrinsics.compare(unbox() & 0xffff, other & 0xffff);
    }

    @IntrinsicConstEvaluation
    @PublishedApi
    public UnsignedShort(short s) {
        this.data = s;
    }

    @IntrinsicConstEvaluation
    @PublishedApi
    public static short of(short s) {
        // Returns the argument unchanged; the 16-bit operations pass their narrowed results
        // through it.
        return s;
    }

    public static final UnsignedShort box(short s) {
        return new UnsignedShort(s);
    }

    @InlineOnly
    public static final short and(short s, short other) {
        // Needs no masking, since bitwise operations act on the same 16 bits whatever the sign.
        return of((short) (s & other));
    }

    @InlineOnly
    public static final int compare(short s, byte other) {
        // Masks the byte to 0..255, so (byte) -1 counts as 255.
        return Intrinsics.compare(s & 0xffff, other & 0xff);
    }

    @InlineOnly
    public static final int compare(short s, int other) {
        // Reads other as unsigned 32-bit, so (short) 1 against -1 compares 1 with 4294967295 and
        // returns a negative value.
        return Integer.compareUnsigned(UInt.of(s & 0xffff), other);
    }

    @InlineOnly
    public static final int compare(short s, long other) {
        return Long.compareUnsigned(ULong.of(s & 0xffffL), other);
    }

    @InlineOnly
    public static int compare(short s, short other) {
        // Masks both sides, so (short) -1 against (short) 1 compares 65535 with 1 and returns a
        // positive value.
        return Intrinsics.compare(s & 0xffff, other & 0xffff);
    }

    @InlineOnly
    public final int compareTo(short other) {
        return Intrinsics.compare(unbox() & 0xffff, other & 0xffff);
    }

    @InlineOnly
    public static final short dec(short s) {
        // Wraps within 16 bits: dec of 0 gives the bits of 65535.
        return of((short) (s - 1));
    }

    @InlineOnly
    public static final int div(short s, byte other) {
        return Integer.divideUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int div(short s, int other) {
        // A zero other makes Integer.divideUnsigned throw ArithmeticException.
        return Integer.divideUnsigned(UInt.of(s & 0xffff), other);
    }

    @InlineOnly
    public static final long div(short s, long other) {
        return Long.divideUnsigned(ULong.of(s & 0xffffL), other);
    }

    @InlineOnly
    public static final int div(short s, short other) {
        return Integer.divideUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xffff));
    }

    /**
     * Compares raw bits, and returns false for null or for any object that is not an
     * UnsignedShort.
     */
    public static boolean equalsImpl(short s, Object obj) {
        if (!(obj instanceof UnsignedShort)) {
            return false;
        }
        return s == ((UnsignedShort) obj).unbox();
    }

    public static final boolean valuesEqual(short s, short other) {
        return s == other;
    }

    @InlineOnly
    public static final int floorDiv(short s, byte other) {
        return Integer.divideUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int floorDiv(short s, int other) {
        return Integer.divideUnsigned(UInt.of(s & 0xffff), other);
    }

    @InlineOnly
    public static final long floorDiv(short s, long other) {
        return Long.divideUnsigned(ULong.of(s & 0xffffL), other);
    }

    @InlineOnly
    public static final int floorDiv(short s, short other) {
        return Integer.divideUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xffff));
    }

    public static int hashCodeOf(short s) {
        // Returns the sign-extended short, so the bits of 65535 hash to -1; equal values still
        // share a hash because equality compares the same bits.
        return s;
    }

    @InlineOnly
    public static final short inc(short s) {
        // Wraps within 16 bits: inc of the bits of 65535 gives 0.
        return of((short) (s + 1));
    }

    @InlineOnly
    public static final short inv(short s) {
        // Flips all 16 bits: inv of 0 gives the bits of 65535.
        return of((short) ~s);
    }

    @InlineOnly
    public static final int minus(short s, byte other) {
        // Subtracts as int, so the result wraps in 32 bits, not 16.
        return UInt.of(UInt.of(s & 0xffff) - UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int minus(short s, int other) {
        return UInt.of(UInt.of(s & 0xffff) - other);
    }

    @InlineOnly
    public static final long minus(short s, long other) {
        return ULong.of(ULong.of(s & 0xffffL) - other);
    }

    @InlineOnly
    public static final int minus(short s, short other) {
        return UInt.of(UInt.of(s & 0xffff) - UInt.of(other & 0xffff));
    }

    @InlineOnly
    public static final byte mod(short s, byte other) {
        // The remainder is below the divisor, which is at most 255, so narrowing it to a byte
        // keeps every bit.
        return UnsignedByte.of((byte) Integer.remainderUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xff)));
    }

    @InlineOnly
    public static final int mod(short s, int other) {
        return Integer.remainderUnsigned(UInt.of(s & 0xffff), other);
    }

    @InlineOnly
    public static final long mod(short s, long other) {
        return Long.remainderUnsigned(ULong.of(s & 0xffffL), other);
    }

    @InlineOnly
    public static final short mod(short s, short other) {
        // The remainder is below 65536, so the cast back to short is exact.
        return of((short) Integer.remainderUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xffff)));
    }

    @InlineOnly
    public static final short or(short s, short other) {
        return of((short) (s | other));
    }

    @InlineOnly
    public static final int plus(short s, byte other) {
        // Adds the masked operands as int, so the sum is not cut back to 16 bits.
        return UInt.of(UInt.of(s & 0xffff) + UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int plus(short s, int other) {
        return UInt.of(UInt.of(s & 0xffff) + other);
    }

    @InlineOnly
    public static final long plus(short s, long other) {
        return ULong.of(ULong.of(s & 0xffffL) + other);
    }

    @InlineOnly
    public static final int plus(short s, short other) {
        return UInt.of(UInt.of(s & 0xffff) + UInt.of(other & 0xffff));
    }

    @InlineOnly
    public static final UIntRange rangeTo(short start, short endInclusive) {
        // Widens both ends to 0..65535 before building the range, and includes both ends.
        return new UIntRange(UInt.of(start & 0xffff), UInt.of(endInclusive & 0xffff), null);
    }

    @InlineOnly
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @SinceKotlin(version = "1.9")
    public static final UIntRange rangeUntil(short s, short other) {
        // Excludes other, unlike rangeTo.
        return URangesKt.until(UInt.of(s & 0xffff), UInt.of(other & 0xffff));
    }

    @InlineOnly
    public static final int rem(short s, byte other) {
        // Computes the same as mod for a byte operand, but keeps the result as an int.
        return Integer.remainderUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int rem(short s, int other) {
        return Integer.remainderUnsigned(UInt.of(s & 0xffff), other);
    }

    @InlineOnly
    public static final long rem(short s, long other) {
        return Long.remainderUnsigned(ULong.of(s & 0xffffL), other);
    }

    @InlineOnly
    public static final int rem(short s, short other) {
        return Integer.remainderUnsigned(UInt.of(s & 0xffff), UInt.of(other & 0xffff));
    }

    @InlineOnly
    public static final int times(short s, byte other) {
        return UInt.of(UInt.of(s & 0xffff) * UInt.of(other & 0xff));
    }

    @InlineOnly
    public static final int times(short s, int other) {
        return UInt.of(UInt.of(s & 0xffff) * other);
    }

    @InlineOnly
    public static final long times(short s, long other) {
        return ULong.of(ULong.of(s & 0xffffL) * other);
    }

    @InlineOnly
    public static final int times(short s, short other) {
        // Both factors are at most 65535, and 65535 * 65535 = 4294836225 still fits in 32 unsigned
        // bits.
        return UInt.of(UInt.of(s & 0xffff) * UInt.of(other & 0xffff));
    }

    @InlineOnly
    public static final byte toByte(short s) {
        // Keeps only the low 8 bits: the bits of 300 give 44.
        return (byte) s;
    }

    @InlineOnly
    public static final double toDouble(short s) {
        // Masks first, so the result is in 0..65535 rather than negative.
        return (double) (s & 0xffff);
    }

    @InlineOnly
    public static final float toFloat(short s) {
        return (float) (s & 0xffff);
    }

    @InlineOnly
    public static final int toInt(short s) {
        return s & 0xffff;
    }

    @InlineOnly
    public static final long toLong(short s) {
        return s & 0xffffL;
    }

    @InlineOnly
    public static final short toShort(short s) {
        return s;
    }

    @NotNull
    public static String toStringOf(short s) {
        // Prints the unsigned value: the bits of -1 print as 65535.
        return String.valueOf(s & 0xffff);
    }

    @InlineOnly
    public static final byte toUByte(short s) {
        // Keeps the low 8 bits, as toByte does, before passing them to UnsignedByte.of.
        return UnsignedByte.of((byte) s);
    }

    @InlineOnly
    public static final int toUInt(short s) {
        return UInt.of(s & 0xffff);
    }

    @InlineOnly
    public static final long toULong(short s) {
        return ULong.of(s & 0xffffL);
    }

    @InlineOnly
    public static final short toUShort(short s) {
        return s;
    }

    @InlineOnly
    public static final short xor(short s, short other) {
        return of((short) (s ^ other));
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this.data);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringOf(this.data);
    }

    public final short unbox() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.data, obj);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker constructorMarker) {
            // Delegates to the no-argument constructor and ignores the marker.
            this();
        }

        public Companion() {
        }
    }
}
