/*
 * Converts Kotlin's unsigned byte, short, int and long values to and from strings in a given
 * radix. Formatting widens the bits without sign. Parsing goes through toUIntOrNullRadix or
 * toULongOrNullRadix, which return null for empty input, any sign but a leading '+', a non-digit,
 * or overflow. The byte and short parsers parse an unsigned int and then check the range, and each
 * OrThrow or Radix parse variant turns null into a number format error. checkRadix throws
 * IllegalArgumentException for a radix outside 2 to 36 rather than returning null.
 */
package unnamed;

import kotlin.ULong;
import kotlin.text.CharsKt;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

public final class UnsignedStringsKt {
    @SinceKotlin(version = "1.5")
    @NotNull
    public static final String ubyteToStringRadix(byte b, int radix) {
        // The 0xFF mask reads the byte as unsigned, so (byte) -1 in radix 16 gives "ff", not "-1".
        return Integer.toString(b & 0xFF, CharsKt.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    public static final String uintToStringRadix(int i, int radix) {
        // Widening with 0xFFFFFFFFL keeps the value non-negative, so -1 becomes 4294967295.
        return UnsignedNumbers.toStringRadix(i & 0xFFFFFFFFL, CharsKt.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    public static final String ulongToStringRadix(long j, int radix) {
        return UnsignedNumbers.toStringRadix(j, CharsKt.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    public static final String ushortToStringRadix(short s, int radix) {
        // The 0xFFFF mask maps (short) -1 to 65535.
        return Integer.toString(s & 0xFFFF, CharsKt.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    public static final byte parseUByteRadix(@NotNull String s, int radix) {
        UnsignedByte uByteOrNullRadix = toUByteOrNullRadix(s, radix);
        if (uByteOrNullRadix != null) {
            return uByteOrNullRadix.getData();
        }
        // If throwNumberFormatError returns normally, the caller gets the
        // KotlinNothingValueException below. The throw also gives the method a valid Java ending.
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @SinceKotlin(version = "1.5")
    public static final byte parseUByteOrThrow(@NotNull String s) {
        UnsignedByte uByteOrNull = toUByteOrNull(s);
        if (uByteOrNull != null) {
            return uByteOrNull.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UnsignedByte toUByteOrNull(@NotNull String s) {
        return toUByteOrNullRadix(s, 10);
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UnsignedByte toUByteOrNullRadix(@NotNull String s, int radix) {
        UInt uInt = toUIntOrNullRadix(s, radix);
        if (uInt != null) {
            int data = uInt.getData();
            // A value above the normalized 255 in unsigned order, such as "256", gives null
            // instead of being cut down by the byte cast.
            if (Integer.compareUnsigned(data, UInt.normalize(255)) > 0) {
                return null;
            }
            return UnsignedByte.of(UnsignedByte.normalize((byte) data));
        }
        return null;
    }

    @SinceKotlin(version = "1.5")
    public static final int parseUIntOrThrow(@NotNull String s) {
        UInt uIntOrNull = toUIntOrNull(s);
        if (uIntOrNull != null) {
            return uIntOrNull.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UInt toUIntOrNull(@NotNull String s) {
        return toUIntOrNullRadix(s, 10);
    }

    @SinceKotlin(version = "1.5")
    public static final int parseUIntRadix(@NotNull String s, int radix) {
        UInt uIntOrNullRadix = toUIntOrNullRadix(s, radix);
        if (uIntOrNullRadix != null) {
            return uIntOrNullRadix.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UInt toUIntOrNullRadix(@NotNull String s, int radix) {
        CharsKt.checkRadix(radix);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = s.charAt(0);
        int start;
        // A character below '0' can only be a sign. A lone "+", a "-", or any other such character
        // gives null, while digits and letters are left to digitOf.
        if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        int uRadix = UInt.normalize(radix);
        // unsigned int maximum divided by the largest radix (36)
        int limitBeforeMul = 119304647;
        for (int i = start; i < length; i++) {
            int digit = CharsKt.digitOf(s.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // Checks the cheap bound first: while result is at most the radix-36 bound,
            // multiplying by any allowed radix cannot overflow. Past it, the exact bound for this
            // radix is computed once, and exceeding it, or exceeding the bound after it was
            // replaced, gives null.
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 119304647) {
                    return null;
                }
                limitBeforeMul = Integer.divideUnsigned(-1, uRadix);
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            // Adding the digit after the multiply can still wrap, and a sum smaller than the
            // product means it did. In radix 10, "4294967295" passes. "4294967296" reaches
            // 429496729, which equals the radix-10 bound, then multiplies to 4294967290, and
            // adding 6 wraps to 0, so it returns null.
            int beforeAdding = UInt.normalize(result * uRadix);
            result = UInt.normalize(UInt.normalize(digit) + beforeAdding);
            if (Integer.compareUnsigned(result, beforeAdding) < 0) {
                return null;
            }
        }
        return UInt.of(result);
    }

    @SinceKotlin(version = "1.5")
    public static final long parseULongOrThrow(@NotNull String s) {
        ULong uLongOrNull = toULongOrNull(s);
        if (uLongOrNull != null) {
            return uLongOrNull.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final ULong toULongOrNull(@NotNull String s) {
        return toULongOrNullRadix(s, 10);
    }

    @SinceKotlin(version = "1.5")
    public static final long parseULongRadix(@NotNull String s, int radix) {
        ULong uLongOrNullRadix = toULongOrNullRadix(s, radix);
        if (uLongOrNullRadix != null) {
            return uLongOrNullRadix.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final ULong toULongOrNullRadix(@NotNull String s, int radix) {
        CharsKt.checkRadix(radix);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        // Handles a sign the same way as toUIntOrNullRadix, with i starting after a leading '+'.
        int i = 0;
        char firstChar = s.charAt(0);
        if (firstChar < '0') {
            i = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }
        long uRadix = ULong.normalize(radix);
        long result = 0L;
        // unsigned long maximum divided by the largest radix (36)
        long limitBeforeMul = 512409557603043100L;
        for (; i < length; i++) {
            int digit = CharsKt.digitOf(s.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // Uses the same two-stage bound as the int parser. The exact bound is the unsigned
            // long maximum divided by the radix, which is 1844674407370955161 for radix 10.
            if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 512409557603043100L) {
                    return null;
                }
                limitBeforeMul = Long.divideUnsigned(-1L, uRadix);
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            long beforeAdding = ULong.normalize(result * uRadix);
            // The digit is widened to long without sign before the add, and a sum below the
            // product again means wraparound and gives null.
            result = ULong.normalize(ULong.normalize(UInt.normalize(digit) & 0xFFFFFFFFL) + beforeAdding);
            if (Long.compareUnsigned(result, beforeAdding) < 0) {
                return null;
            }
        }
        return ULong.box(result);
    }

    @SinceKotlin(version = "1.5")
    public static final short parseUShortOrThrow(@NotNull String s) {
        UnsignedShort uShortOrNull = toUShortOrNull(s);
        if (uShortOrNull != null) {
            return uShortOrNull.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UnsignedShort toUShortOrNull(@NotNull String s) {
        return toUShortOrNullRadix(s, 10);
    }

    @SinceKotlin(version = "1.5")
    public static final short parseUShortRadix(@NotNull String s, int radix) {
        UnsignedShort uShortOrNullRadix = toUShortOrNullRadix(s, radix);
        if (uShortOrNullRadix != null) {
            return uShortOrNullRadix.getData();
        }
        IntParser.throwNumberFormatError(s);
        throw new KotlinNothingValueException();
    }

    @Nullable
    @SinceKotlin(version = "1.5")
    public static final UnsignedShort toUShortOrNullRadix(@NotNull String s, int radix) {
        UInt uInt = toUIntOrNullRadix(s, radix);
        if (uInt != null) {
            int data = uInt.getData();
            // A value above the normalized 65535 in unsigned order, such as "65536", gives null
            // instead of being truncated to a short.
            if (Integer.compareUnsigned(data, UInt.normalize(65535)) > 0) {
                return null;
            }
            return UnsignedShort.of(UnsignedShort.normalize((short) data));
        }
        return null;
    }
}
