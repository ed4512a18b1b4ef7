/*
 * toLong holds the only parsing logic. Every int and long alias funnels into it, and the int forms
 * just narrow its result. toJson builds a new Gson on each call, and toDelay truncates a float.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Number parsing of server values and user input (a String, a Number or anything whose text is a
 * number); text that is not a number gives 0. One util reached under several names: the static
 * methods, Amount.INSTANCE / parser / responseParser / Companion and Amount.ResponseParser
 * (ExtraParser is the same util).
 */
public class Amount {
    /**
     * All four public names point to this same single instance.
     */
    public static final Amount INSTANCE = new Amount();
    public static final Amount parser = INSTANCE;
    public static final Amount responseParser = INSTANCE;
    public static final Amount Companion = INSTANCE;

    protected Amount() {
    }

    public static final class ResponseParser extends Amount {
        private ResponseParser() {
        }
    }

    /**
     * Checks run in order: a Number returns its longValue, null gives 0, then the trimmed text is
     * tried as a long and after that as a double truncated toward zero. For example " 42 " gives
     * 42, "3.9" gives 3, "-3.9" gives -3, "1e3" gives 1000 and "abc" gives 0. Doubles beyond the
     * long range saturate to Long.MAX_VALUE or Long.MIN_VALUE, and "NaN" gives 0.
     */
    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return 0;
        }
        String text = value.toString().trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static int toInt(Object value) {
        // Narrowing keeps the low 32 bits, so values outside the int range wrap: 4294967297
        // becomes 1, and 2147483648 becomes -2147483648.
        return (int) toLong(value);
    }

    public static int parse(Object value) {
        return toInt(value);
    }

    public static int parseInt(Object value) {
        return toInt(value);
    }

    public static int parseIntId(Object value) {
        return toInt(value);
    }

    public static int parseCode(Object value) {
        return toInt(value);
    }

    public static int parseEmojId(Object value) {
        return toInt(value);
    }

    public static int parseKeyword(Object value) {
        return toInt(value);
    }

    public static int encode(Object value) {
        return toInt(value);
    }

    public static long parseLong(Object value) {
        return toLong(value);
    }

    public static long parseLongId(Object value) {
        return toLong(value);
    }

    public static long parseId(Object value) {
        return toLong(value);
    }

    public static long parseEndTime(Object value) {
        return toLong(value);
    }

    public static long convertData(Object value) {
        return toLong(value);
    }

    /**
     * The cast truncates toward zero, so 1.9f gives 1 and -0.5f gives 0.
     */
    public static long toDelay(float value) {
        return (long) value;
    }

    /**
     * A null value serializes to the text null.
     */
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
