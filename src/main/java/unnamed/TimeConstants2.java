/*
 * Holds shared numeric constants: durations in milliseconds and, in the nested ErrorCodes
 * interface, negative integer codes from -1 to -17. Several names share a value, such as
 * CACHE_TTL_MILLIS and FIVE_MINUTES_MILLIS, and the three half-hour constants are all 1800000.
 * Changing one of these does not change its twin.
 */
package unnamed;

public class TimeConstants2 {
    public static final int ZERO_INT = 0;
    /**
     * 300000 ms is 5 × 60000, the same as FIVE_MINUTES_MILLIS.
     */
    public static final long CACHE_TTL_MILLIS = 300000;
    public static final long FIFTEEN_MINUTES_MILLIS = 900000;
    public static final long FIVE_MINUTES_MILLIS = 300000;
    public static final long FIVE_SECONDS_MILLIS = 5000;
    public static final long FOUR_MINUTES_MILLIS = 240000;
    public static final long HALF_DAY_MILLIS = 43200000;
    public static final long HALF_HOUR_ALT_MILLIS = 1800000;
    public static final long HALF_HOUR_MILLIS = 1800000;
    public static final long HALF_HOUR_RETRY_MILLIS = 1800000;
    /**
     * 86400000 is 24 × 3600000, and HALF_DAY_MILLIS is half of it.
     */
    public static final long MILLIS_PER_DAY = 86400000;
    public static final long MILLIS_PER_HOUR = 3600000;
    public static final long MILLIS_PER_MINUTE = 60000;
    public static final long MILLIS_PER_SECOND = 1000;
    public static final long TEN_MINUTES_CACHE_MILLIS = 600000;
    public static final long TEN_MINUTES_MILLIS = 600000;
    public static final long TEN_SECONDS_MILLIS = 10000;
    /**
     * Unlike its neighbours, this is 300 milliseconds, not 300 seconds.
     */
    public static final long THREE_HUNDRED_MILLIS = 300;
    public static final long TWO_HOURS_MILLIS = 7200000;
    /**
     * As a boxed Long this is not a compile-time constant, so it is not inlined into classes that
     * use it.
     */
    public static final Long ZERO_LONG = 0L;

    /**
     * Each name states its own value; the order here is not numeric.
     */
    public interface ErrorCodes {
        public static final int CODE_MINUS_1 = -1;
        public static final int CODE_MINUS_10 = -10;
        public static final int CODE_MINUS_11 = -11;
        public static final int CODE_MINUS_12 = -12;
        public static final int CODE_MINUS_13 = -13;
        public static final int CODE_MINUS_14 = -14;
        public static final int CODE_MINUS_15 = -15;
        public static final int CODE_MINUS_16 = -16;
        public static final int CODE_MINUS_17 = -17;
        public static final int CODE_MINUS_2 = -2;
        public static final int CODE_MINUS_3 = -3;
        public static final int CODE_MINUS_4 = -4;
        public static final int CODE_MINUS_5 = -5;
        public static final int CODE_MINUS_6 = -6;
        public static final int CODE_MINUS_7 = -7;
        public static final int CODE_MINUS_8 = -8;
        public static final int CODE_MINUS_9 = -9;
    }
}
