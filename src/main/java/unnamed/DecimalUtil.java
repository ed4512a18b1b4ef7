/*
 * Static number-to-text helpers: a compact ten-thousands form ending in w, comma-grouped and fixed
 * decimal strings in English notation, a DecimalFormat pattern form, a default-locale form, and
 * half-up rounding to a double. Decimal counts outside the accepted range fall back to 2 places
 * instead of throwing. The alias methods at the end hold no logic of their own and only forward to
 * formatWan, formatGrouped or roundHalfUp.
 */
package unnamed;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalUtil {

    /**
     * 20550 -> 2.1w
     * 30000 -> 3w
     */
    public static String formatWan(int cp) {
        // Values up to 9999, including zero and all negatives, come back as plain digits with no
        // suffix.
        if (cp <= 9999) {
            return String.valueOf(cp);
        } else {
            var result = cp / 10000.0;
            // Rounds to one decimal place, and the rounding can carry into the next whole number:
            // 99999 gives 9.9999, round(99.999) is 100, so result becomes 10.0 and prints as 10w.
            result = Math.round(result * 10) / 10.0;
            int intResult = (int) result;
            String resultStr;
            // A whole result drops the .0, so 30000 prints as 3w; otherwise the double's own
            // string supplies the single decimal.
            if (result == intResult) {
                resultStr = intResult + "w";
            } else {
                resultStr = result + "w";
            }
            return resultStr;
        }
    }

    /**
     * 3501.001 -> 3,501.00
     */
    public static String formatGrouped(double num, int afterPointBits) {
        // Counts outside 0..63 fall back to 2 places; 0 is allowed and yields no decimal point,
        // leaving decimalStr empty below.
        if (afterPointBits < 0 || afterPointBits > 63) {
            afterPointBits = 2;
        }
        String format = "%." + afterPointBits + "f";
        // Locale.ENGLISH keeps '.' as the decimal separator, so the split below finds it whatever
        // the device locale is.
        String fp = String.format(Locale.ENGLISH, format, num);
        String decimalStr = "";
        // The fraction, dot included, is cut off here and reattached after grouping, so only
        // integer digits get commas.
        if (fp.indexOf('.') != -1) {
            decimalStr = fp.substring(fp.indexOf('.'));
            fp = fp.substring(0, fp.indexOf('.'));
        }
        StringBuilder stringBuilder = new StringBuilder(fp);
        // a leading minus sign is not part of the digit groups
        int firstDigit = fp.startsWith("-") ? 1 : 0;
        // Commas go in every three digits from the right and stop at the sign: -1234567 gets one
        // at index 5, then one at 2, giving -1,234,567, while -123 gets none because pos 1 is not
        // past the sign.
        if (stringBuilder.length() > 3) {
            int pos = stringBuilder.length() - 3;
            while (pos > firstDigit) {
                stringBuilder.insert(pos, ',');
                pos = pos - 3;
            }
        }
        if (!decimalStr.isEmpty()) {
            stringBuilder.append(decimalStr);
        }
        return stringBuilder.toString();
    }

    /**
     * 3501 -> 3,501.00
     */
    public static String formatGroupedInt(int num, int afterPointBits) {
        // An int widens to double exactly, so the result equals formatGrouped on the same value.
        return formatGrouped(num, afterPointBits);
    }

    /**
     * Rounds half up to the given number of decimal places.
     */
    public static double roundHalfUp(double num, int afterPointBits) {
        if (afterPointBits < 0 || afterPointBits > 63) {
            afterPointBits = 2;
        }
        // new BigDecimal(double) takes the exact binary value, so 2.675, stored just below that,
        // rounds to 2.67 at two places.
        BigDecimal bigDecimal = new BigDecimal(num);
        bigDecimal = bigDecimal.setScale(afterPointBits, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * Locale.ENGLISH, not affected by language settings.
     * 3501.001 -> 3501.00
     */
    public static String formatFixed(double num, int afterPointBits) {
        if (afterPointBits < 0 || afterPointBits > 63) {
            afterPointBits = 2;
        }
        String format = "%." + afterPointBits + "f";
        return String.format(Locale.ENGLISH, format, num);
    }


    /**
     * Formats with a DecimalFormat pattern of the given number of decimal places.
     */
    public static String formatDecimal(double num, int afterPointBits) {
        // Unlike the methods above, 0 also falls back to 2 here, so this method always prints at
        // least one decimal.
        if (afterPointBits <= 0 || afterPointBits > 63) {
            afterPointBits = 2;
        }
        // Keeps '#.' plus afterPointBits zeros, e.g. 3 gives #.000: the fraction is padded to
        // exactly three digits, and '#' lets a zero integer part vanish, so 0.5 prints as .500.
        String format = "#.0000000000000000000000000000000000000000000000000000000000000000".substring(0, afterPointBits + 2);
        // A pattern-built DecimalFormat uses the default locale's symbols and rounds half-even.
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(num);
    }

    /**
     * NumberFormat of the default locale, at most the given number of decimal places.
     */
    public static String formatLocalized(double num, int afterPointBits) {
        if (afterPointBits <= 0 || afterPointBits > 63) {
            afterPointBits = 2;
        }
        // Separators and grouping follow the device locale, and trailing zeros are dropped, so
        // 2.50 at 2 places prints as 2.5 in an English locale.
        var numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(afterPointBits);
        return numberFormat.format(num);
    }

    /** The names callers use: a count (cp) reads like formatWan, an amount like formatGrouped. */
    public static String format(int cp) {
        return formatWan(cp);
    }

    public static String formatNumber(int cp) {
        return formatWan(cp);
    }

    public static String formatIntegral(int cp) {
        return formatWan(cp);
    }

    public static String format(double num, int afterPointBits) {
        return formatGrouped(num, afterPointBits);
    }

    public static String formatNumber(double num, int afterPointBits) {
        return formatGrouped(num, afterPointBits);
    }

    /**
     * A long beyond 2^53 loses precision when it widens to double before formatting.
     */
    public static String formatNumber(long num, int afterPointBits) {
        return formatGrouped(num, afterPointBits);
    }

    public static String formatAmount(double num, int afterPointBits) {
        return formatGrouped(num, afterPointBits);
    }

    public static String formatPrice(double num, int afterPointBits) {
        return formatGrouped(num, afterPointBits);
    }

    public static double round(double num, int afterPointBits) {
        return roundHalfUp(num, afterPointBits);
    }
}
