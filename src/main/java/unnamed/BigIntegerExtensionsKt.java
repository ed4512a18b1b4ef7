/*
 * Static helpers that give BigInteger arithmetic, bitwise and shift operators plus conversions to
 * and from int, long and BigDecimal, each delegating to one BigInteger or BigDecimal call. Every
 * method first checks its object arguments with Intrinsics, then checks the library result the
 * same way before returning it. No state is shared, so the methods can be called in any order and
 * from any thread. Each returns a new BigInteger or BigDecimal and leaves its arguments unchanged,
 * since those types are immutable.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public class BigIntegerExtensionsKt {

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger decrement(BigInteger integer) {
      // A null receiver fails here with an exception naming the parameter, before any arithmetic
      // runs; the same pattern guards every object argument below.
      Intrinsics.checkNotNullParameter(integer, "<this>");
      BigInteger result = integer.subtract(BigInteger.ONE);
      // Checks the returned value the same way, so a null result would fail here rather than in
      // the caller.
      Intrinsics.checkNotNullExpressionValue(result, "subtract(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger bitwiseAnd(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.and(other);
      Intrinsics.checkNotNullExpressionValue(result, "and(...)");
      return result;
   }

   @ApiMarker
   public static final BigInteger divide(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      // BigInteger.divide truncates toward zero, so -7 / 2 gives -3, not -4. A zero divisor throws
      // ArithmeticException.
      BigInteger result = integer.divide(other);
      Intrinsics.checkNotNullExpressionValue(result, "divide(...)");
      return result;
   }

   @ApiMarker
   public static final BigInteger plus(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.add(other);
      Intrinsics.checkNotNullExpressionValue(result, "add(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger inv(BigInteger integer) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      // not() returns the two's-complement complement -x - 1, so inv(5) is -6 and inv(-1) is 0.
      BigInteger result = integer.not();
      Intrinsics.checkNotNullExpressionValue(result, "not(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger increment(BigInteger integer) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      BigInteger result = integer.add(BigInteger.ONE);
      Intrinsics.checkNotNullExpressionValue(result, "add(...)");
      return result;
   }

   @ApiMarker
   public static final BigInteger minus(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.subtract(other);
      Intrinsics.checkNotNullExpressionValue(result, "subtract(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger bitwiseOr(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.or(other);
      Intrinsics.checkNotNullExpressionValue(result, "or(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger shl(BigInteger integer, int n) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      // A negative n shifts right instead, so shl(x, -2) equals shr(x, 2).
      BigInteger result = integer.shiftLeft(n);
      Intrinsics.checkNotNullExpressionValue(result, "shiftLeft(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.1"
   )
   public static final BigInteger rem(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      // remainder takes the dividend's sign, so rem(-7, 3) is -1, not 2 as a modulo would give. A
      // zero divisor throws ArithmeticException.
      BigInteger result = integer.remainder(other);
      Intrinsics.checkNotNullExpressionValue(result, "remainder(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger shr(BigInteger integer, int n) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      // The shift is arithmetic and rounds toward negative infinity, so shr(-5, 1) is -3, while
      // divide(-5, 2) is -2.
      BigInteger result = integer.shiftRight(n);
      Intrinsics.checkNotNullExpressionValue(result, "shiftRight(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigDecimal toBigDecimal(BigInteger integer) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      // Exact conversion with scale 0, so 42 becomes 42 with no rounding.
      return new BigDecimal(integer);
   }

   @ApiMarker
   public static final BigInteger times(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.multiply(other);
      Intrinsics.checkNotNullExpressionValue(result, "multiply(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigDecimal toBigDecimal(BigInteger integer, int scale, MathContext mathContext) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(mathContext, "mathContext");
      // Value is integer × 10^-scale, rounded to the precision of mathContext. For example 12345,
      // scale 2 and precision 3 give 123, while MathContext.UNLIMITED keeps 123.45.
      return new BigDecimal(integer, scale, mathContext);
   }

   // Applies default values for the parameters whose bits are set in mask
   public static BigDecimal toBigDecimal$default(BigInteger integer, int scale, MathContext mathContext, int mask, Object handler) {
      // Bit 1 of mask means the caller left out scale, so it becomes 0.
      if ((mask & 1) != 0) {
         scale = 0;
      }

      // Bit 2 means mathContext was left out, so it becomes UNLIMITED and no rounding happens. A
      // mask of 3 therefore gives the same exact value as the one-argument toBigDecimal.
      if ((mask & 2) != 0) {
         mathContext = MathContext.UNLIMITED;
         Intrinsics.checkNotNullExpressionValue(mathContext, "UNLIMITED");
      }

      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(mathContext, "mathContext");
      return new BigDecimal(integer, scale, mathContext);
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger bitwiseXor(BigInteger integer, BigInteger other) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      Intrinsics.checkNotNullParameter(other, "other");
      BigInteger result = integer.xor(other);
      Intrinsics.checkNotNullExpressionValue(result, "xor(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger toBigInteger(int value) {
      // The int is widened to long first, so negative values keep their sign, e.g. -1 stays -1.
      BigInteger result = BigInteger.valueOf((long)value);
      Intrinsics.checkNotNullExpressionValue(result, "valueOf(...)");
      return result;
   }

   @ApiMarker
   @SinceKotlin(
      version = "1.2"
   )
   public static final BigInteger toBigInteger(long value) {
      BigInteger result = BigInteger.valueOf(value);
      Intrinsics.checkNotNullExpressionValue(result, "valueOf(...)");
      return result;
   }

   @ApiMarker
   public static final BigInteger unaryMinus(BigInteger integer) {
      Intrinsics.checkNotNullParameter(integer, "<this>");
      BigInteger result = integer.negate();
      Intrinsics.checkNotNullExpressionValue(result, "negate(...)");
      return result;
   }
}
