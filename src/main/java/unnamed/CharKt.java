/*
 * Provides Kotlin-style character and digit conversions. Digits turn into characters in radix 10
 * or any radix from 2 to 36, and characters turn back into digits in throwing and null-returning
 * forms. It also compares characters with optional case folding and tests for surrogates. The
 * digit readers treat a negative result from CharsKt.digitOf as "not a digit". The nullable forms
 * turn that result into null, and the throwing forms turn it into IllegalArgumentException.
 */
package unnamed;

import kotlin.text.CharsKt;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;

@SourceDebugExtension({"SMAP\nChar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Char.kt\nkotlin/text/CharsKt__CharKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,339:1\n1#2:340\n*E\n"})
public class CharKt extends CharsKt {
    @SinceKotlin(version = "1.5")
    public static final char digitToChar(int $this$digitToChar) {
        if (0 <= $this$digitToChar && $this$digitToChar < 10) {
            // 48 is the code of '0', so 7 becomes '7'.
            return (char) (48 + $this$digitToChar);
        } else {
            throw new IllegalArgumentException("Int " + $this$digitToChar + " is not a decimal digit");
        }
    }

    @SinceKotlin(version = "1.5")
    public static final char digitToCharRadix(int $this$digitToChar, int radix) {
        // The radix is validated before the digit, so when both are bad the radix error is the one
        // thrown.
        boolean invalidRadix = false;
        if (radix < 2) {
            invalidRadix = true;
        } else {
            if (36 < radix) {
                invalidRadix = true;
            }
        }

        if (invalidRadix) {
            throw new IllegalArgumentException("Invalid radix: " + radix + ". Valid radix values are in range 2..36");
        } else if (0 <= $this$digitToChar && $this$digitToChar < radix) {
            // Values below 10 count up from '0' and larger ones from 'A' (65), so only upper-case
            // letters are produced; in radix 16, 11 gives 65 + 11 - 10 = 66, which is 'B'.
            return (char) ($this$digitToChar < 10 ? 48 + $this$digitToChar : 65 + $this$digitToChar - 10);
        } else {
            throw new IllegalArgumentException("Digit " + $this$digitToChar + " does not represent a valid digit in radix " + radix);
        }
    }

    @Nullable2
    @SinceKotlin(version = "1.5")
    public static final Integer digitToIntOrNullRadix(char $this$digitToIntOrNull, int radix) {
        // checkRadix rejects a bad radix, so this method returns null only for a character that is
        // not a digit in a valid radix.
        CharsKt.checkRadix(radix);
        int digit = CharsKt.digitOf($this$digitToIntOrNull, radix);
        if (digit < 0) {
            return null;
        } else {
            return digit;
        }
    }

    @SinceKotlin(version = "1.5")
    public static final int digitToInt(char $this$digitToInt) {
        int digit = CharsKt.digitOf($this$digitToInt, 10);
        if (digit >= 0) {
            return digit;
        } else {
            throw new IllegalArgumentException("Char " + $this$digitToInt + " is not a decimal digit");
        }
    }

    @SinceKotlin(version = "1.5")
    public static final int digitToIntRadix(char $this$digitToInt, int radix) {
        // Delegates to the nullable form, so a bad radix fails inside checkRadix and a non-digit
        // character fails here.
        Integer digit = digitToIntOrNullRadix($this$digitToInt, radix);
        if (digit != null) {
            return digit;
        } else {
            throw new IllegalArgumentException("Char " + $this$digitToInt + " is not a digit in the given radix=" + radix);
        }
    }

    @Nullable2
    @SinceKotlin(version = "1.5")
    public static final Integer digitToIntOrNull(char $this$digitToIntOrNull) {
        int digit = CharsKt.digitOf($this$digitToIntOrNull, 10);
        if (digit < 0) {
            return null;
        } else {
            return digit;
        }
    }

    public static final boolean charEqualsIgnoreCase(char char1, char char2, boolean ignoreCase) {
        if (char1 == char2) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            // Upper case is compared first, and then lower case is tried as well.
            char upperChar1 = Character.toUpperCase(char1);
            char upperChar2 = Character.toUpperCase(char2);
            if (upperChar1 == upperChar2) {
                return true;
            } else {
                // The second pass through lower case catches characters whose upper-case forms
                // differ even though they fold to the same lower case.
                upperChar1 = Character.toLowerCase(upperChar1);
                upperChar2 = Character.toLowerCase(upperChar2);
                return upperChar1 == upperChar2;
            }
        }
    }

    public static boolean charEqualsDefault(char char1, char char2, boolean ignoreCase, int mask, Object marker) {
        // Bit value 2 in mask forces ignoreCase to false whatever was passed; for example, mask 2
        // gives a case-sensitive comparison, while mask 0 keeps the argument.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }

        return charEqualsIgnoreCase(char1, char2, ignoreCase);
    }

    @ApiMarker
    public static final String plusString(char $this$plus, String other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The character comes first in the result, followed by other, which must not be null.
        return $this$plus + other;
    }

    public static boolean isSurrogate(char $this$isSurrogate) {
        // The range covers both high and low surrogates, U+D800 through U+DFFF, because U+E000 is
        // excluded.
        return '\ud800' <= $this$isSurrogate && $this$isSurrogate < '\ue000';
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    public static String charToString(char $this$toString) {
        return StringsKt.toString($this$toString);
    }
}
