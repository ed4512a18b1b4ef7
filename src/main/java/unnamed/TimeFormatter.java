/*
 * Turns epoch times and spans into display text and back. It uses the device's default locale and
 * time zone unless a method sets its own. The pattern getters feed the format overloads, which
 * funnel into format(long, String) with a new SimpleDateFormat per call. The today checks rest on
 * getTodayStartMillis, and spans are split with the SECOND to DAY constants. From the same inputs
 * it also derives age, zodiac sign, night hours and digit counts.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.callerex.skwy.R;

/** Time and date text for the UI. Times are epoch milliseconds, durations milliseconds. */
public final class TimeFormatter {

    /**
     * Unit sizes in milliseconds; DAY works out to 86,400,000.
     */
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeFormatter() {
    }

    public static String getDefaultPattern() {
        return "yyyy-MM-dd HH:mm";
    }

    public static String getDatePattern() {
        return "yyyy-MM-dd";
    }

    public static String getYearMonthDayPattern() {
        return "yyyy-MM-dd";
    }

    public static String timePattern() {
        return "HH:mm";
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The current time as text (default pattern, with seconds). */
    public static String now() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String format(long time) {
        return format(time, getDefaultPattern());
    }

    public static String format(long time, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time) {
        return format(time, getDefaultPattern());
    }

    public static String formatTime(long time, String pattern) {
        return format(time, pattern);
    }

    /**
     * Only this overload and formatMillis set a zone; every other method formats in the default
     * zone.
     */
    public static String formatTime(long time, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(getDefaultPattern(), Locale.getDefault());
        f.setTimeZone(zone);
        return f.format(new Date(time));
    }

    public static String formatDate(long time) {
        return format(time, getDatePattern());
    }

    /**
     * Uses the caller's formatter as it is, with its own pattern, zone and locale.
     */
    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /** style 1: with the time of day. */
    public static String formatDate(long time, int style) {
        // Any style other than 1 gives the date only.
        return format(time, style == 1 ? getDefaultPattern() : getDatePattern());
    }

    public static String formatDateTime(long time) {
        return format(time, getDefaultPattern());
    }

    public static String formatBirthday(long birthday) {
        return format(birthday, "MM-dd");
    }

    public static String formatEndTime(long endTime) {
        // An end time today shows only "HH:mm"; any other day shows the full date and time.
        return format(endTime, isToday(endTime) ? timePattern() : getDefaultPattern());
    }

    public static long parseTime(String text, String pattern) {
        try {
            Date d = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            // Returns 0 both for unparsable text and for a null Date, so a 0 result cannot be told
            // apart from the epoch itself.
            return d == null ? 0L : d.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** A span as text ("1天2小时3分钟"), largest units first. */
    public static String formatDuration(long millis) {
        return formatDuration(millis, 4);
    }

    /** At most maxUnits units (days, hours, minutes, seconds). */
    public static String formatDuration(long millis, int maxUnits) {
        long[] sizes = {DAY, HOUR, MINUTE, SECOND};
        String[] names = {"天", "小时", "分钟", "秒"};
        StringBuilder sb = new StringBuilder();
        // A negative span is treated as 0, which prints "0" plus the seconds unit.
        long rest = Math.max(0L, millis);
        int used = 0;
        for (int i = 0; i < sizes.length && used < maxUnits; i++) {
            long n = rest / sizes[i];
            rest -= n * sizes[i];
            // Once a larger unit has been printed, zero middle units are kept but a zero seconds
            // is dropped. For example, 1 day and 5 minutes prints days 1, hours 0, minutes 5. Each
            // kept unit, zero ones included, counts toward maxUnits, so 90,061,000 ms with
            // maxUnits 2 gives only the day and hour parts.
            if (n > 0 || (sb.length() > 0 && i < sizes.length - 1)) {
                sb.append(n).append(names[i]);
                used++;
            }
        }
        return sb.length() == 0 ? "0" + names[3] : sb.toString();
    }

    /** The span from start to millis, at most maxUnits units. */
    public static String formatDuration(long millis, long start, int maxUnits) {
        return formatDuration(millis - start, maxUnits);
    }

    /** A span as clock text, e.g. "mm:ss". */
    public static String formatMillis(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
        // UTC keeps the local offset from shifting the span; for example, 65,000 ms with "mm:ss"
        // gives "01:05".
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(Math.max(0L, millis)));
    }

    /** A countdown as "HH:mm:ss". */
    public static String formatCountdown(long millis) {
        long s = Math.max(0L, millis) / SECOND;
        // Hours are not wrapped at 24, so 90,000 seconds prints "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Whole days of a span, at least 1 for any positive span. */
    public static long toDays(long millis) {
        if (millis <= 0) {
            return 0;
        }
        // Rounds up: 1 ms gives 1, exactly DAY gives 1, and DAY + 1 gives 2.
        return (millis + DAY - 1) / DAY;
    }

    public static String formatDays(long millis) {
        return toDays(millis) + "天";
    }

    /** Goods validity: a positive span in days, forever otherwise. */
    public static String formatExpireTime(long expireTime) {
        if (expireTime <= 0) {
            // Zero or negative means no expiry and shows the forever resource string.
            return SkwyCommonUtils.getResString(R.string.skwy_forever);
        }
        return formatDays(expireTime);
    }

    public static long getTodayStartMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static boolean isToday(long time) {
        long start = getTodayStartMillis();
        // A half-open range: local midnight counts as today, and the next midnight does not.
        return time >= start && time < start + DAY;
    }

    public static String getTodayString() {
        return format(System.currentTimeMillis(), getDatePattern());
    }

    public static int getYear(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.YEAR);
    }

    /**
     * Whether a stored time of a once-a-day event falls on today, i.e. the event already happened today (the young-mode
     * night tip, YoungModeManager.getNightTipDelay; the new-user call, RoomMessageHelper).
     */
    public static boolean happenedToday(long time) {
        return isToday(time);
    }

    /** Young-mode night: 22:00 to 06:00. */
    public static boolean isNightTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int h = c.get(Calendar.HOUR_OF_DAY);
        // Hours 22–23 and 0–5 are night; 05:59 is night, 06:00 is not.
        return h >= 22 || h < 6;
    }

    /** Whether the account's creation time is a real time. */
    public static boolean checkCreateTime(long createTime) {
        return createTime > 0;
    }

    /** (end - start) in whole units of unitMillis. */
    public static long getTimeDiff(long end, long start, long unitMillis) {
        // Integer division truncates, so 150,000 ms with MINUTE gives 2; a unitMillis of 0 throws
        // ArithmeticException.
        return (end - start) / unitMillis;
    }

    public static int getAge(long birthday) {
        if (birthday <= 0) {
            return 0;
        }
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        // Subtracts a year while this year's birthday (month, then day) is still ahead: born on
        // month 5 day 10 and checked on month 5 day 9, twenty-four years on, gives 24 - 1 = 23.
        if (now.get(Calendar.MONTH) < b.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // A birthday in the future would give a negative age, so it is clamped to 0.
        return Math.max(age, 0);
    }

    /**
     * For each month index, the day on which the next sign begins.
     */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Has 13 entries, with the last repeating the first, so month + 1 for December (index 11)
     * stays in range.
     */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public static String getConstellation(long birthday) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // For example, January (index 0) day 19 is before 20 and gives SIGNS[0], while day 20
        // gives SIGNS[1]; December day 22 gives SIGNS[12].
        return day < SIGN_START_DAY[month] ? SIGNS[month] : SIGNS[month + 1];
    }

    /** Number of decimal digits of value (its sign not counted). */
    public static int digitCount(long value) {
        // Math.abs of Long.MIN_VALUE is still negative, so the minus sign is stripped from the
        // text; 0 counts as 1 digit.
        return Long.toString(Math.abs(value)).replace("-", "").length();
    }

    public static String getDefaultErrorMessage() {
        return SkwyCommonUtils.getResString(R.string.skwy_request_failed_local_desc);
    }
}
