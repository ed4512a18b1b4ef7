/*
 * Unsigned 32-bit arithmetic on a plain int. The static functions take the raw bits as their first
 * argument and return raw bits, while a UInt object only boxes those bits for equals, hashCode,
 * toString and Comparable. Addition, subtraction, multiplication and bit operations need no
 * special handling, because two's-complement wrap-around matches unsigned wrap-around modulo 2^32.
 * Comparison, division, remainder and widening do need it, so they use the unsigned helpers of
 * Integer and Long or mask with 0xffffffffL. constructorImpl and toUInt are identities.
 */
package unnamed;

import kotlin.ranges.URangesKt;
import kotlin.ExperimentalStdlibApi;
import kotlin.jvm.JvmInline;
import kotlin.PublishedApi;
import kotlin.internal.IntrinsicConstEvaluation;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.UByte;
import kotlin.ranges.UIntRange;
import kotlin.ULong;
import kotlin.UShort;

// Unsigned 32-bit integer; the value is kept as the raw bits of an int.
@JvmInline
@SinceKotlin(version = "1.5")
public final class UInt implements Comparable {
   public static final int MIN_VALUE = 0;
   public static final int SIZE_BYTES = 4;
   /**
    * All 32 bits are set; read as unsigned this is 4294967295.
    */
   public static final int MAX_VALUE = -1;
   public static final int SIZE_BITS = 32;
   @NotNull
   public static final Companion Companion = new Companion(null);
   public final int data;

   @IntrinsicConstEvaluation
   @PublishedApi
   public UInt(int data) {
      this.data = data;
   }

   @InlineOnly
   public static final int and(int value, int other) {
      return constructorImpl(value & other);
   }

   public static final UInt box(int value) {
      return new UInt(value);
   }

   @InlineOnly
   public static final int compareToUByte(int value, byte other) {
      // Masking with 0xff reads the byte as unsigned, so byte -1 counts as 255 before the unsigned
      // comparison.
      return Integer.compareUnsigned(value, constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final int compareToULong(int value, long other) {
      // The int is widened to a long without sign extension, so -1 becomes 4294967295, before both
      // values are compared as unsigned longs.
      return Long.compareUnsigned(ULong.constructorImpl(value & 0xffffffffL), other);
   }

   @InlineOnly
   public static int compareToImpl(int value, int other) {
      // A signed comparison would be wrong here: -1 versus 1 must come out greater, because -1
      // holds 4294967295.
      return Integer.compareUnsigned(value, other);
   }

   @InlineOnly
   public static final int compareToUShort(int value, short other) {
      return Integer.compareUnsigned(value, constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final int dec(int value) {
      // Wraps on underflow: dec(0) gives -1, that is MAX_VALUE.
      return constructorImpl(value - 1);
   }

   @IntrinsicConstEvaluation
   @PublishedApi
   public static int constructorImpl(int value) {
      return value;
   }

   @InlineOnly
   public static final int divUByte(int value, byte other) {
      // Integer.divideUnsigned throws ArithmeticException when the masked divisor is zero. For
      // example, 510 divided by byte -1 reads the divisor as 255 and gives 2.
      return Integer.divideUnsigned(value, constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final long divULong(int value, long other) {
      // Returns a long because the divisor may exceed 32 bits; the dividend is zero-extended
      // first.
      return Long.divideUnsigned(ULong.constructorImpl(value & 0xffffffffL), other);
   }

   @InlineOnly
   public static final int divUShort(int value, short other) {
      // Short -1 is read as 65535 through the 0xffff mask.
      return Integer.divideUnsigned(value, constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final int divUInt(int value, int other) {
      return UnsignedKt.uintDivide(value, other);
   }

   public static boolean equalsImpl(int value, Object other) {
      if (!(other instanceof UInt)) {
         return false;
      }
      // Only another UInt with identical bits is equal; an Integer holding the same number is not.
      return value == ((UInt) other).unbox();
   }

   @InlineOnly
   public static final int floorDivUShort(int value, short other) {
      // With no negative operands, floor division equals truncating division, so the floorDiv
      // variants use the same unsigned division as div.
      return Integer.divideUnsigned(value, constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final int floorDivUByte(int value, byte other) {
      return Integer.divideUnsigned(value, constructorImpl(other & 0xff));
   }

   public static final boolean equalsRaw(int first, int second) {
      return first == second;
   }

   @InlineOnly
   public static final long floorDivULong(int value, long other) {
      return Long.divideUnsigned(ULong.constructorImpl(value & 0xffffffffL), other);
   }

   @InlineOnly
   public static final int floorDivUInt(int value, int other) {
      return Integer.divideUnsigned(value, other);
   }

   public static int hashCodeImpl(int value) {
      // Returning the raw bits keeps the hash consistent with equalsImpl, which also compares raw
      // bits.
      return value;
   }

   // Carries the annotations of the data property.
   @PublishedApi
   public static void dataAnnotations() {}

   @InlineOnly
   public static final int inc(int value) {
      // Wraps on overflow: inc(-1), the maximum, gives 0.
      return constructorImpl(value + 1);
   }

   @InlineOnly
   public static final int minusUByte(int value, byte other) {
      return constructorImpl(value - constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final int inv(int value) {
      return constructorImpl(~value);
   }

   @InlineOnly
   public static final long minusULong(int value, long other) {
      // The difference wraps modulo 2^64 as an unsigned long, so 0 minus 1 gives all 64 bits set.
      return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffffffL) - other);
   }

   @InlineOnly
   public static final int plusUShort(int value, short other) {
      return constructorImpl(value + constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final long modULong(int value, long other) {
      return Long.remainderUnsigned(ULong.constructorImpl(value & 0xffffffffL), other);
   }

   @InlineOnly
   public static final int minusUInt(int value, int other) {
      return constructorImpl(value - other);
   }

   @InlineOnly
   public static final int minusUShort(int value, short other) {
      return constructorImpl(value - constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final byte modUByte(int value, byte other) {
      // The remainder is smaller than a divisor of at most 255, so narrowing it to a byte keeps
      // its unsigned value intact.
      return UByte.constructorImpl((byte) Integer.remainderUnsigned(value, constructorImpl(other & 0xff)));
   }

   @InlineOnly
   public static final int modUInt(int value, int other) {
      return Integer.remainderUnsigned(value, other);
   }

   @InlineOnly
   public static final short modUShort(int value, short other) {
      // As with modUByte, a remainder below a divisor of at most 65535 fits in the short's 16
      // bits.
      return UShort.constructorImpl((short) Integer.remainderUnsigned(value, constructorImpl(other & 0xffff)));
   }

   @InlineOnly
   public static final int plusUByte(int value, byte other) {
      return constructorImpl(value + constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final int or(int value, int other) {
      return constructorImpl(value | other);
   }

   @InlineOnly
   public static final long plusULong(int value, long other) {
      return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffffffL) + other);
   }

   @InlineOnly
   public static final int plusUInt(int value, int other) {
      return constructorImpl(value + other);
   }

   @InlineOnly
   public static final long remULong(int value, long other) {
      return Long.remainderUnsigned(ULong.constructorImpl(value & 0xffffffffL), other);
   }

   @InlineOnly
   @OptInMarker(markerClass = ExperimentalStdlibApi.class)
   @SinceKotlin(version = "1.9")
   public static final UIntRange rangeUntil(int value, int other) {
      // Delegates to URangesKt.until, which leaves other out of the range.
      return URangesKt.until(value, other);
   }

   @InlineOnly
   public static final UIntRange rangeTo(int value, int other) {
      // Builds the closed range from value to other inclusive.
      return new UIntRange(value, other, null);
   }

   @InlineOnly
   public static final int remUByte(int value, byte other) {
      return Integer.remainderUnsigned(value, constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final int remUInt(int value, int other) {
      return UnsignedKt.uintRemainder(value, other);
   }

   @InlineOnly
   public static final int shl(int value, int bitCount) {
      // Java uses only the low five bits of bitCount, so shl(1, 32) returns 1 rather than 0.
      return constructorImpl(value << bitCount);
   }

   @InlineOnly
   public static final int shr(int value, int bitCount) {
      // The logical shift fills with zeros, as unsigned values need: shr(-1, 28) gives 15, where
      // >> would give -1.
      return constructorImpl(value >>> bitCount);
   }

   @InlineOnly
   public static final int timesUByte(int value, byte other) {
      return constructorImpl(value * constructorImpl(other & 0xff));
   }

   @InlineOnly
   public static final long timesULong(int value, long other) {
      return ULong.constructorImpl(ULong.constructorImpl(value & 0xffffffffL) * other);
   }

   @InlineOnly
   public static final int timesUInt(int value, int other) {
      return constructorImpl(value * other);
   }

   @InlineOnly
   public static final int timesUShort(int value, short other) {
      return constructorImpl(value * constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final byte toByte(int value) {
      // Keeps only the low 8 bits, so 300 becomes 44.
      return (byte) value;
   }

   @InlineOnly
   public static final double toDouble(int value) {
      // Masking first keeps the sign out of the result: -1 converts to 4294967295.0, not -1.0.
      return (double) (value & 0xffffffffL);
   }

   @InlineOnly
   public static final float toFloat(int value) {
      // Float has 24 mantissa bits, so large values round; MAX_VALUE becomes 4294967296.0.
      return (float) (value & 0xffffffffL);
   }

   @InlineOnly
   public static final long toLong(int value) {
      return value & 0xffffffffL;
   }

   @InlineOnly
   public static final int toInt(int value) {
      return value;
   }

   @InlineOnly
   public static final short toShort(int value) {
      return (short) value;
   }

   @NotNull
   public static String toStringImpl(int value) {
      // Printing the zero-extended long shows the unsigned number, so -1 prints as 4294967295.
      return String.valueOf(value & 0xffffffffL);
   }

   @InlineOnly
   public static final int remUShort(int value, short other) {
      return Integer.remainderUnsigned(value, constructorImpl(other & 0xffff));
   }

   @InlineOnly
   public static final long toULong(int value) {
      return ULong.constructorImpl(value & 0xffffffffL);
   }

   @InlineOnly
   public static final short toUShort(int value) {
      return UShort.constructorImpl((short) value);
   }

   @InlineOnly
   public static final int xor(int value, int other) {
      return constructorImpl(value ^ other);
   }

   @InlineOnly
   public static final byte toUByte(int value) {
      return UByte.constructorImpl((byte) value);
   }

   @InlineOnly
   public static final int toUInt(int value) {
      return value;
   }

   @InlineOnly
   public final int compareToUInt(int other) {
      return Integer.compareUnsigned(unbox(), other);
   }

   @Override
   public int compareTo(Object o) {
      // Casts without checking, so comparing with anything other than a UInt throws
      // ClassCastException.
      int otherData = ((UInt) o).unbox();
      return Integer.compareUnsigned(unbox(), otherData);
   }

   @Override
   public boolean equals(Object o) {
      return equalsImpl(data, o);
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(data);
   }

   public final int unbox() {
      return data;
   }

   @Override
   @NotNull
   public String toString() {
      return toStringImpl(data);
   }

   public static final class Companion {
      /**
       * Takes the marker only to forward to the no-argument constructor; Companion holds no state.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {}
   }
}
