/*
 * Treats the eight bits of a byte as an unsigned value from 0 to 255. Nearly every static helper
 * takes raw bytes and masks them first: with 255 (or 255L) for bytes and 65535 for shorts. A byte
 * of -1 therefore acts as 255 before any comparing, arithmetic, conversion or formatting. The
 * instance holds one byte, and its equals, compareTo and toString pass that byte to the matching
 * static form. Sums and products come back as int or long, so byte operands do not overflow.
 * Helpers that return byte wrap modulo 256.
 */
package unnamed;

import kotlin.ranges.URangesKt;
import kotlin.ranges.UIntRange;
import kotlin.ULong;
import kotlin.ExperimentalStdlibApi;
import kotlin.WasExperimental;
import kotlin.internal.IntrinsicConstEvaluation;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.PublishedApi;

@RuntimeMarker
@SinceKotlin(version = "1.5")
public final class UnsignedByte implements Comparable {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final byte MIN_VALUE = 0;

    /**
     * All eight bits set, which the masking reads as 255.
     */
    public static final byte MAX_VALUE = -1;

    public static final int SIZE_BITS = 8;

    public static final int ONE = 1;

    /**
     * Kept as a signed byte. Its unsigned value only appears after masking with 255.
     */
    public final byte data;

    @ApiMarker
    public static final int compareToLong(byte b, long j) {
        // The long is compared unsigned, so a negative j counts as larger than any byte value: b =
        // -1 (255) against j = -1 gives a negative result.
        return Long.compareUnsigned((b & 255L), j);
    }

    @ApiMarker
    public static final int compareToShort(byte b, short s) {
        // Both sides are masked to non-negative ints, so a plain signed compare gives the unsigned
        // order.
        return Intrinsics.compare(b & 255, s & 65535);
    }

    @ApiMarker
    public static final long divideLong(byte b, long j) {
        // Unsigned division throws ArithmeticException when the divisor is 0, and so do the other
        // divide and remainder helpers.
        return Long.divideUnsigned((b & 255L), j);
    }

    @ApiMarker
    public static final int divideShort(byte b, short s) {
        return Integer.divideUnsigned((b & 255), (s & 65535));
    }

    @ApiMarker
    public static final int divideByte(byte b, byte b2) {
        // Example: b = -56 reads as 200, and with b2 = 7 the result is 28.
        return Integer.divideUnsigned((b & 255), (b2 & 255));
    }

    @ApiMarker
    public static final int divideInt(byte b, int i) {
        return Integer.divideUnsigned((b & 255), i);
    }

    @ApiMarker
    public static final byte modByte(byte b, byte b2) {
        // The remainder is smaller than the divisor, which is at most 255, so the cast back to
        // byte keeps every bit.
        return wrap((byte) Integer.remainderUnsigned((b & 255), (b2 & 255)));
    }

    @ApiMarker
    public static final long modLong(byte b, long j) {
        return Long.remainderUnsigned((b & 255L), j);
    }

    @ApiMarker
    public static final short modShort(byte b, short s) {
        return ((short) Integer.remainderUnsigned((b & 255), (s & 65535)));
    }

    @ApiMarker
    public static final int modInt(byte b, int i) {
        return Integer.remainderUnsigned((b & 255), i);
    }

    @ApiMarker
    public static final byte toUByte(byte b) {
        return b;
    }

    @ApiMarker
    public static final short toUShort(byte b) {
        // The short cast sign-extends, and the mask then keeps the low eight bits: -1 becomes 255.
        return ((short) ((short) b & 255));
    }

    @ApiMarker
    public static final long toULong(byte b) {
        return (b & 255L);
    }

    @ApiMarker
    public static final byte toByte(byte b) {
        return b;
    }

    @ApiMarker
    public static final double toDouble(byte b) {
        return kotlin.UnsignedKt.uintToDouble(b & 255);
    }

    @ApiMarker
    public static final float toFloat(byte b) {
        return (float) kotlin.UnsignedKt.uintToDouble(b & 255);
    }

    @ApiMarker
    public static final long addLong(byte b, long j) {
        // A plain signed long add, which wraps silently on overflow.
        return ((b & 255L) + j);
    }

    @ApiMarker
    public static final int floorDivideByte(byte b, byte b2) {
        // Both operands are non-negative after masking, so floor division equals truncating
        // division here. The other floorDivide helpers rely on the same fact.
        return Integer.divideUnsigned((b & 255), (b2 & 255));
    }

    public static final boolean equalsByte(byte b, byte b2) {
        // Comparing the raw bytes is enough, because equal bit patterns mean equal unsigned
        // values.
        return b == b2;
    }

    @ApiMarker
    public static final byte and(byte b, byte b2) {
        // Bitwise results are independent of sign, so no masking is needed before the operation.
        return wrap((byte) (b & b2));
    }

    @ApiMarker
    public static final byte xor(byte b, byte b2) {
        return wrap((byte) (b ^ b2));
    }

    @ApiMarker
    public static final byte inv(byte b) {
        // Inverting 0 gives -1, which is 255 as unsigned.
        return wrap((byte) ~b);
    }

    @ApiMarker
    public static final byte increment(byte b) {
        // The byte cast wraps, so 255 (-1) plus one gives 0. decrement likewise turns 0 into 255.
        return wrap((byte) (b + 1));
    }

    @ApiMarker
    public static final byte decrement(byte b) {
        return wrap((byte) (b - 1));
    }

    @ApiMarker
    public static final int addByte(byte b, byte b2) {
        // The int result is not wrapped: 255 + 255 gives 510.
        return ((b & 255) + (b2 & 255));
    }

    @ApiMarker
    public static final int addShort(byte b, short s) {
        return ((b & 255) + (s & 65535));
    }

    @ApiMarker
    public static final int addInt(byte b, int i) {
        return ((b & 255) + i);
    }

    @ApiMarker
    public static final int subtractByte(byte b, byte b2) {
        // The result can be negative as an int: 0 - 1 gives -1, with all 32 bits set.
        return ((b & 255) - (b2 & 255));
    }

    @ApiMarker
    public static final long subtractLong(byte b, long j) {
        return ((b & 255L) - j);
    }

    @ApiMarker
    public static final int subtractInt(byte b, int i) {
        return ((b & 255) - i);
    }

    @ApiMarker
    public static final int subtractShort(byte b, short s) {
        return ((b & 255) - (s & 65535));
    }

    @ApiMarker
    public static final int multiplyByte(byte b, byte b2) {
        // At most 255 * 255 = 65025, which fits in an int.
        return ((b & 255) * (b2 & 255));
    }

    @ApiMarker
    public static final long multiplyLong(byte b, long j) {
        return ((b & 255L) * j);
    }

    @ApiMarker
    public static final int multiplyInt(byte b, int i) {
        return ((b & 255) * i);
    }

    @ApiMarker
    public static final int multiplyShort(byte b, short s) {
        return ((b & 255) * (s & 65535));
    }

    @ApiMarker
    public static final int remainderInt(byte b, int i) {
        return Integer.remainderUnsigned((b & 255), i);
    }

    @ApiMarker
    public static final int remainderShort(byte b, short s) {
        return Integer.remainderUnsigned((b & 255), (s & 65535));
    }

    @ApiMarker
    public static final int remainderByte(byte b, byte b2) {
        return Integer.remainderUnsigned((b & 255), (b2 & 255));
    }

    @ApiMarker
    public static final long remainderLong(byte b, long j) {
        return Long.remainderUnsigned((b & 255L), j);
    }

    public boolean equals(Object obj) {
        // Only another UnsignedByte holding the same byte is equal. A java.lang.Byte with the same
        // bits is not.
        return equalsImpl(this.data, obj);
    }

    @ApiMarker
    public final int compareWith(byte b) {
        return Intrinsics.compare(getData() & 255, b & 255);
    }

    @ApiMarker
    public static int compareToByte(byte b, byte b2) {
        return Intrinsics.compare(b & 255, b2 & 255);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @IntrinsicConstEvaluation
    @PublishedApi
    public UnsignedByte(byte data) {
        this.data = data;
    }

    @Override
    public int compareTo(Object obj) {
        // Anything that is not an UnsignedByte throws ClassCastException, and null throws
        // NullPointerException.
        byte data2 = ((UnsignedByte) obj).getData();
        return this.compareWith(data2);
    }

    public static final UnsignedByte of(byte data2) {
        // Creates a new instance on every call.
        return new UnsignedByte(data2);
    }

    @PublishedApi
    public static void initialize() {
    }

    @ApiMarker
    public static final int toInt(byte b) {
        return b & 255;
    }

    @ApiMarker
    public static final long toLong(byte b) {
        return b & 255L;
    }

    @ApiMarker
    public static final short toShort(byte b) {
        return (short) ((short) b & 255);
    }

    @NotNull
    public static String formatByte(byte b) {
        // Formats the masked value, so -1 prints as 255.
        return String.valueOf(b & 255);
    }

    @NotNull
    public String toString() {
        return formatByte(this.data);
    }

    @IntrinsicConstEvaluation
    @PublishedApi
    public static byte wrap(byte data2) {
        return data2;
    }

    @ApiMarker
    public static final int compareToInt(byte b, int i) {
        // The int is compared unsigned, so a negative i ranks above every byte value.
        return Integer.compareUnsigned((b & 255), i);
    }

    public static boolean equalsImpl(byte data2, Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        return data2 == ((UnsignedByte) obj).getData();
    }

    public int hashCode() {
        // Uses the signed byte, so 255 hashes to -1. Equal data still gives equal hashes.
        return signedValue(this.data);
    }

    public static int signedValue(byte b) {
        return b;
    }

    @ApiMarker
    public static final byte or(byte b, byte b2) {
        return wrap((byte) (b | b2));
    }

    @ApiMarker
    public static final UIntRange rangeTo(byte b, byte b2) {
        // Both ends are masked, and the range includes b2. until below excludes b2.
        return new UIntRange((b & 255), (b2 & 255), null);
    }

    @ApiMarker
    public static final int toUInt(byte b) {
        return (b & 255);
    }

    @ApiMarker
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    @SinceKotlin(version = "1.9")
    public static final UIntRange until(byte b, byte b2) {
        return URangesKt.until((b & 255), (b2 & 255));
    }

    @ApiMarker
    public static final int floorDivideShort(byte b, short s) {
        return Integer.divideUnsigned((b & 255), (s & 65535));
    }

    @ApiMarker
    public static final long floorDivideLong(byte b, long j) {
        return Long.divideUnsigned((b & 255L), j);
    }

    @ApiMarker
    public static final int floorDivideInt(byte b, int i) {
        return Integer.divideUnsigned((b & 255), i);
    }

    public final byte getData() {
        return this.data;
    }
}
