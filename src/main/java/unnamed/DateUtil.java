package unnamed;

import java.util.Calendar;

/** Date arithmetic on epoch milliseconds in the device's time zone. */
public final class DateUtil {
    public static final DateUtil INSTANCE = new DateUtil();

    /** Calendar days from the day of from to the day of to (0 on the same day). */
    public int daysBetween(long from, long to) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / 86400000d);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
