/*
 * Implements floor division and floor modulo for every mix of byte, short, int and long operands,
 * plus float and double modulo. Each method starts from Java's truncating / or %, then corrects
 * the result when the operand signs differ. byte and short operands are promoted to int, and
 * anything mixed with long is widened to long, so the result type follows the wider operand for
 * division. Modulo results are narrowed to the divisor's type, which loses nothing because the
 * result always lies between zero and the divisor. An integer divisor of zero throws
 * ArithmeticException from the underlying operator.
 */
package unnamed;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Floor division and floor modulo for mixed primitive operand types.
 * Quotients round toward negative infinity; a remainder takes the sign of the divisor.
 */
public class FloorMath extends BigIntegerExtensionsKt {
   /**
    * The short divisor is widened to long first, so the quotient, the sign test and the product
    * check all run in 64 bits.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(long a, short b) {
      long divisor = (long)b;
      long quotient = a / divisor;
      long result;
      // a ^ divisor is non-negative exactly when both sign bits match, and zero counts as
      // non-negative. With matching signs, truncation toward zero already equals the floor, and a
      // zero dividend returns 0 through this branch.
      if ((a ^ divisor) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         // With differing signs, truncation rounded the quotient up unless the division was exact.
         // Example: -7 by 2 gives quotient -3, and 2 * -3 = -6 ≠ -7, so the result is -4. For -8
         // by 2 the quotient -4 is exact and is kept.
         if (divisor * quotient != a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   /**
    * Long.MIN_VALUE divided by -1 wraps to Long.MIN_VALUE; both operands are negative, so that
    * wrapped value is returned unchanged.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(long a, long b) {
      long quotient = a / b;
      long result;
      if ((a ^ b) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(long a, byte b) {
      long divisor = (long)b;
      long quotient = a / divisor;
      long result;
      if ((a ^ divisor) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (divisor * quotient != a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(long a, int b) {
      long divisor = (long)b;
      long quotient = a / divisor;
      long result;
      if ((a ^ divisor) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (divisor * quotient != a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   /**
    * Both shorts are promoted to int, so -32768 by -1 gives 32768 without overflow, and the result
    * type is int.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(short a, short b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(short a, int b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(short a, byte b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   /**
    * The dividend is widened once and reused, so the sign test and the exactness check compare
    * 64-bit values.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(short a, long b) {
      long dividend = (long)a;
      long quotient = dividend / b;
      long result;
      if ((dividend ^ b) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != dividend) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   /**
    * The int dividend is cast to long at each use, so the sign test sees the full 64-bit divisor.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(int a, long b) {
      long quotient = (long)a / b;
      long result;
      if (((long)a ^ b) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != (long)a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   /**
    * Integer.MIN_VALUE by -1 wraps to Integer.MIN_VALUE and is returned as is, because the signs
    * match.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(int a, int b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         // The product b * quotient never exceeds |a| in magnitude, because truncation leaves
         // |quotient| ≤ |a| / |b|, so this check cannot overflow.
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(int a, byte b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(int a, short b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   /**
    * Two bytes are promoted to int, so -128 by -1 yields 128 as an int and does not wrap.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(byte a, byte b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(byte a, int b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorDiv(byte a, short b) {
      int quotient = a / b;
      int result;
      if ((a ^ b) >= 0) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != a) {
            result = quotient - 1;
         }
      }

      return result;
   }

   /**
    * The byte is widened to long before dividing, so a long divisor of any size is handled without
    * truncating it.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorDiv(byte a, long b) {
      long quotient = (long)a / b;
      long result;
      if (((long)a ^ b) >= 0L) {
         result = quotient;
      } else {
         result = quotient;
         if (b * quotient != (long)a) {
            result = quotient - 1L;
         }
      }

      return result;
   }

   /**
    * The result keeps the divisor's sign: 0 ≤ r < b for positive b and b < r ≤ 0 for negative b.
    * That range fits the divisor's type, so the final short cast keeps the value. Example: -7 % 3
    * is -1, the signs differ, so 3 is added and the result is 2.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final short floorMod(byte a, short b) {
      int remainder = a % b;
      // a non-zero remainder with a sign other than the divisor's is moved into the divisor's range
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (short)remainder;
   }

   /**
    * Example with a negative divisor: 7 % -3 is 1, which differs in sign from -3, so the result is
    * 1 + -3 = -2.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final byte floorMod(byte a, byte b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (byte)remainder;
   }

   /**
    * The int remainder's magnitude is below |b|, which is at most 128, so narrowing to byte cannot
    * change it, even for b = -128.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final byte floorMod(int a, byte b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (byte)remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final short floorMod(int a, short b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (short)remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final byte floorMod(short a, byte b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (byte)remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final short floorMod(short a, short b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return (short)remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorMod(short a, int b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorMod(byte a, int b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return remainder;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorMod(byte a, long b) {
      long remainder = (long)a % b;
      long result;
      if (remainder != 0L && (remainder ^ b) < 0L) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   /**
    * Integer.MIN_VALUE % -1 is 0 in Java, so no adjustment is made and 0 is returned.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorMod(int a, int b) {
      int remainder = a % b;
      if (remainder != 0 && (remainder ^ b) < 0) {
         remainder += b;
      }

      return remainder;
   }

   /**
    * The remainder is computed in long, then cast to int; its magnitude stays below |b|, so the
    * cast is exact.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final int floorMod(long a, int b) {
      long remainder = a % (long)b;
      long result;
      if (remainder != 0L && (remainder ^ (long)b) < 0L) {
         result = remainder + (long)b;
      } else {
         result = remainder;
      }

      return (int)result;
   }

   /**
    * An exact division leaves remainder 0, which skips the adjustment whatever the signs are.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorMod(long a, long b) {
      long remainder = a % b;
      long result;
      if (remainder != 0L && (remainder ^ b) < 0L) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorMod(int a, long b) {
      long remainder = (long)a % b;
      long result;
      if (remainder != 0L && (remainder ^ b) < 0L) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final long floorMod(short a, long b) {
      long remainder = (long)a % b;
      long result;
      if (remainder != 0L && (remainder ^ b) < 0L) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   /**
    * Narrowing goes through int to byte; the value already lies within the byte divisor's range,
    * so neither step changes it.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final byte floorMod(long a, byte b) {
      long remainder = a % (long)b;
      long result;
      if (remainder != 0L && (remainder ^ (long)b) < 0L) {
         result = remainder + (long)b;
      } else {
         result = remainder;
      }

      return (byte)((int)result);
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final short floorMod(long a, short b) {
      long remainder = a % (long)b;
      long result;
      if (remainder != 0L && (remainder ^ (long)b) < 0L) {
         result = remainder + (long)b;
      } else {
         result = remainder;
      }

      return (short)((int)result);
   }

   /**
    * The sign is compared with Math.signum because floating values have no integer sign test. A
    * -0.0 remainder equals 0.0 and is returned unchanged. Example: -1.5f mod 1f gives remainder
    * -0.5, whose sign differs from 1, so the result is 0.5.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final float floorMod(float a, float b) {
      float remainder = a % b;
      boolean adjust;
      // For a zero divisor, % gives NaN; NaN != 0 and signum(NaN) differs from any signum, so NaN
      // + b is returned, which is NaN. A tiny negative remainder plus b can round to exactly b.
      if (remainder != 0.0F && Math.signum(remainder) != Math.signum(b)) {
         adjust = true;
      } else {
         adjust = false;
      }

      float result;
      if (adjust) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   /**
    * a is widened to double before %, so the remainder is computed in double precision and
    * returned as double.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final double floorMod(float a, double b) {
      double remainder = (double)a % b;
      boolean adjust;
      if (remainder != 0.0D && Math.signum(remainder) != Math.signum(b)) {
         adjust = true;
      } else {
         adjust = false;
      }

      double result;
      if (adjust) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final double floorMod(double a, double b) {
      double remainder = a % b;
      boolean adjust;
      if (remainder != 0.0D && Math.signum(remainder) != Math.signum(b)) {
         adjust = true;
      } else {
         adjust = false;
      }

      double result;
      if (adjust) {
         result = remainder + b;
      } else {
         result = remainder;
      }

      return result;
   }

   /**
    * The float divisor is widened to double at each use, keeping the sign test and the addition
    * consistent.
    */
   @ApiMarker
   @InlineOnly
   @SinceKotlin(
      version = "1.5"
   )
   public static final double floorMod(double a, float b) {
      double remainder = a % (double)b;
      boolean adjust;
      if (remainder != 0.0D && Math.signum(remainder) != Math.signum((double)b)) {
         adjust = true;
      } else {
         adjust = false;
      }

      double result;
      if (adjust) {
         result = remainder + (double)b;
      } else {
         result = remainder;
      }

      return result;
   }
}
