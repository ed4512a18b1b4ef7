/*
 * Parses text into Integer, Long, Byte or Short and returns null instead of throwing when the text
 * is empty, has a bad character or does not fit the type. The one-argument forms use radix 10.
 * Byte and short parsing run the int parser and then range-check its result. The int and long
 * parsers make one pass over the characters, building the value as a negative number and checking
 * for overflow before each multiply and each subtract. The sign is applied only at the end.
 * throwNumberFormatException is separate and throws for any input it is given.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public class IntParser {
    /**
     * Never returns normally: after the null check it always throws, with the input quoted in the
     * message.
     */
    @NotNull
    public static final Void throwNumberFormatException(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        throw new NumberFormatException("Invalid number format: '" + input + '\'');
    }

    /**
     * Same as the radix form with radix 10, for example "42" gives 42 and "4x" gives null.
     */
    @Nullable
    @SinceKotlin(version = "1.1")
    public static Integer toIntOrNull(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toIntOrNull(text, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static Long toLongOrNull(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toLongOrNull(text, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Byte toByteOrNull(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toByteOrNull(text, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Short toShortOrNull(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return toShortOrNull(text, 10);
    }

    /**
     * Parses as an int first, so "200" is rejected by the range check below rather than wrapping
     * to a negative byte.
     */
    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Byte toByteOrNull(@NotNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Integer intOrNull = toIntOrNull(text, radix);
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            // Accepts only -128..127, for example "128" parses to 128, fails here and yields null.
            if (-128 <= intValue && intValue < 128) {
                return Byte.valueOf((byte) intValue);
            }
        }
        return null;
    }

    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Short toShortOrNull(@NotNull String text, int radix) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Integer intOrNull = toIntOrNull(text, radix);
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            // Accepts only -32768..32767, and anything outside gives null.
            if (-32768 <= intValue && intValue < 32768) {
                return Short.valueOf((short) intValue);
            }
        }
        return null;
    }

    /**
     * checkRadix rejects a radix outside 2..36 by throwing, so the limitBeforeMul start value
     * below holds for every radix that gets this far.
     */
    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Integer toIntOrNull(@NotNull String text, int radix) {
        int index;
        boolean isNegative;
        Intrinsics.checkNotNullParameter(text, "<this>");
        kotlin.text.CharsKt.checkRadix(radix);
        int length = text.length();
        int result = 0;
        if (length == 0) {
            return null;
        }
        char firstChar = text.charAt(0);
        // For non-negative input the lowest allowed accumulated value is -Integer.MAX_VALUE, so
        // that negating it at the end cannot overflow.
        int limit = -2147483647;
        // Any first character below '0' is treated as a possible sign. A lone sign, or any other
        // such character such as a space, gives null.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                // A leading '-' allows one more step of magnitude, down to Integer.MIN_VALUE.
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
            index = 1;
        } else {
            index = 0;
            isNegative = false;
        }
        // Starts at Integer.MIN_VALUE / 36 and is narrowed to limit / radix on first need
        int limitBeforeMul = -59652323;
        // The value is accumulated negatively so that Integer.MIN_VALUE fits
        while (index < length) {
            int digit = kotlin.text.CharsKt.digitOf(text.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // A result below limitBeforeMul could overflow when multiplied. The exact bound limit
            // / radix is computed only once, the first time this happens. If the bound has already
            // been narrowed, the value is already too large.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * radix;
            // In radix 10, "2147483648" reaches -214748364 after nine digits, and multiplying
            // gives -2147483640. The limit plus 8 is -2147483639, so the result is null. With
            // "-2147483648" the limit is MIN_VALUE, and the same multiply passes.
            if (multiplied < limit + digit) {
                return null;
            }
            // Subtracting the digit keeps the accumulator at or below zero.
            result = multiplied - digit;
            index++;
        }
        // For positive input the accumulator is at least -Integer.MAX_VALUE, so negating it is
        // exact.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    /**
     * Uses the same algorithm as the int parser, with long bounds, so Long.MIN_VALUE parses only
     * with a leading '-'.
     */
    @Nullable
    @SinceKotlin(version = "1.1")
    public static final Long toLongOrNull(@NotNull String text, int radix) {
        int index;
        boolean isNegative;
        Intrinsics.checkNotNullParameter(text, "<this>");
        kotlin.text.CharsKt.checkRadix(radix);
        int length = text.length();
        long result = 0;
        if (length == 0) {
            return null;
        }
        char firstChar = text.charAt(0);
        long limit = -9223372036854775807L;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
            index = 1;
        } else {
            index = 0;
            isNegative = false;
        }
        // Starts at Long.MIN_VALUE / 36 and is narrowed to limit / radix on first need
        long limitBeforeMul = -256204778801521550L;
        // The value is accumulated negatively so that Long.MIN_VALUE fits
        while (index < length) {
            int digit = kotlin.text.CharsKt.digitOf(text.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * radix;
            // The digit is widened so that limit + digit is computed in long arithmetic.
            long digitValue = digit;
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
            index++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
