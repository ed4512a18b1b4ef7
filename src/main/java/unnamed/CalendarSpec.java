/*
 * Immutable pair of an optional epoch time in milliseconds and an optional time zone, turned into
 * a Calendar on demand. A null time leaves the Calendar at the current moment, and a null zone
 * uses the default zone, so EMPTY yields now in the default zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;
import androidx.annotation.Nullable;

public class CalendarSpec {
    public static final CalendarSpec EMPTY = new CalendarSpec(null, null);
    @Nullable
    public final Long timeMillis;
    @Nullable
    public final TimeZone timeZone;

    public CalendarSpec(@Nullable Long l, @Nullable TimeZone timeZone) {
        this.timeMillis = l;
        this.timeZone = timeZone;
    }

    public static CalendarSpec ofMillis(long millis) {
        return new CalendarSpec(Long.valueOf(millis), null);
    }

    public static CalendarSpec ofMillisAndZone(long millis, @Nullable TimeZone timeZone) {
        return new CalendarSpec(Long.valueOf(millis), timeZone);
    }

    public static CalendarSpec empty() {
        return EMPTY;
    }

    public Calendar toCalendar() {
        return toCalendarIn(this.timeZone);
    }

    /**
     * The zone argument replaces the stored one; toCalendar passes the stored zone in.
     */
    public Calendar toCalendarIn(@Nullable TimeZone timeZone) {
        Calendar instance = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = this.timeMillis;
        if (l != null) {
            instance.setTimeInMillis(l.longValue());
        }
        return instance;
    }
}
