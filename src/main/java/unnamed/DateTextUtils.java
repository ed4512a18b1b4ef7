/*
 * Formats timestamps into localized date strings and into date-picker descriptions, choosing a
 * short form or a form with the year by comparing the timestamp's year with today's year from
 * UtcDates. Most formatters use one UtcDates pattern on API 24 and newer and a fallback pattern
 * below it. Overloads without a Locale use Locale.getDefault(). formatRange and formatDate take an
 * optional SimpleDateFormat, and when one is given it replaces every year-based choice.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.jetbrains.annotations.Nullable;
import com.callerex.skwy.R;
import com.google.android.material.datepicker.UtcDates;

public class DateTextUtils {

    /**
     * 将时间戳转为带星期的日期字符串
     */
    public static String formatWeekdayDate(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24)
            return UtcDates.getYearMonthWeekdayDayFormat(locale).format(new Date(timeInMillis));
        return UtcDates.getFullDateFormat(locale).format(new Date(timeInMillis));
    }

    public static Pair<String, String> formatRange(@Nullable Long startTimeInMillis, @Nullable Long endTimeInMillis) {
        return formatRange(startTimeInMillis, endTimeInMillis, null);
    }

    public static Pair<String, String> formatRange(@Nullable Long startTimeInMillis, @Nullable Long endTimeInMillis, @Nullable SimpleDateFormat formatter) {
        // Nulls are handled first. Both null gives a pair of nulls. If only one end is null, that
        // side stays null and the other goes through formatDate, so it still follows the year rule
        // or uses the formatter.
        if (startTimeInMillis == null && endTimeInMillis == null)
            return Pair.create(null, null);
        if (startTimeInMillis == null)
            return Pair.create(null, formatDate(endTimeInMillis, formatter));
        if (endTimeInMillis == null)
            return Pair.create(formatDate(startTimeInMillis, formatter), null);

        Calendar todayCalendar = UtcDates.getMidnightCalendar();
        Calendar startCalendar = UtcDates.getUtcCalendar();
        startCalendar.setTimeInMillis(startTimeInMillis);
        Calendar endCalendar = UtcDates.getUtcCalendar();
        endCalendar.setTimeInMillis(endTimeInMillis);

        // A supplied formatter formats both ends as they are and skips the year comparison below.
        if (null != formatter) {
            Date startTimeAtMillis = new Date(startTimeInMillis);
            Date endTimeAtMillis = new Date(endTimeInMillis);
            return Pair.create(formatter.format(startTimeAtMillis), formatter.format(endTimeAtMillis));
        }
        // 同一年
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            // 如果是在同一年，判断startDate是否为当前年
            if (startCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                return Pair.create(formatShortDate(startTimeInMillis, Locale.getDefault())
                        , formatShortDate(endTimeInMillis, Locale.getDefault()));
            } else {
                // A range that falls inside one past year shows the year only once, on the end.
                // For example, if both ends lie in the previous year, start is short and end
                // carries the year.
                return Pair.create(formatShortDate(startTimeInMillis, Locale.getDefault())
                        , formatDateWithYear(endTimeInMillis, Locale.getDefault()));
            }
        } else {
            //不是同一年
            return Pair.create(formatDateWithYear(startTimeInMillis, Locale.getDefault())
                    , formatDateWithYear(endTimeInMillis, Locale.getDefault()));
        }
    }

    /**
     * 将时间戳转为字符串。如果是今年，使用短格式，否则带年份.
     */
    public static String formatDate(long timeInMillis) {
        return formatDate(timeInMillis, null);
    }

    public static String formatDate(long timeInMillis, @Nullable SimpleDateFormat formatter) {

        if (null != formatter) {
            return formatter.format(new Date(timeInMillis));
        }

        // Without a formatter, isCurrentYear decides the form: this year's timestamps drop the
        // year and all others keep it.
        if (isCurrentYear(timeInMillis)) {
            return formatShortDate(timeInMillis);
        } else {
            return formatDateWithYear(timeInMillis);
        }
    }

    public static String formatShortDate(long timeInMillis) {
        return formatShortDate(timeInMillis, Locale.getDefault());
    }

    public static String getDayDescription(Context context, long timeInMillis, boolean today, boolean selected, boolean firstOfPage) {
        String fullDate = formatSmartDate(timeInMillis);
        // The today template wraps the smart date first, and the selected or first-of-page
        // template then wraps that result. So a selected today yields both phrases, and selected
        // takes precedence over firstOfPage.
        if (today) {
            fullDate = String.format(context.getString(R.string.mtrl_picker_today_description), fullDate);
        }
        if (selected) {
            return String.format(context.getString(R.string.mtrl_picker_start_date_description), fullDate);
        }
        if (firstOfPage) {
            return String.format(context.getString(R.string.mtrl_picker_end_date_description), fullDate);
        }
        return fullDate;
    }

    public static String formatShortDate(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24)
            return UtcDates.getMonthDayFormat(locale).format(new Date(timeInMillis));

        return UtcDates.getYearlessDateFormat(locale).format(new Date(timeInMillis));
    }

    public static String formatWeekdayDate(long timeInMillis) {
        return formatWeekdayDate(timeInMillis, Locale.getDefault());
    }

    /**
     * 今年的时间不带年份，往年的时间带年份
     */
    public static String formatSmartDate(long timeInMillis) {
        // Other years go to formatMonthYear, which uses the year-weekday-day pattern (the full
        // date format below API 24), so only dates outside the current year show a year.
        if (isCurrentYear(timeInMillis)) {
                return formatWeekdayDate(timeInMillis);
        } else {
            return formatMonthYear(timeInMillis);
        }
    }

    public static String formatMonthYear(long timeInMillis) {
        return formatMonthYear(timeInMillis, Locale.getDefault());
    }

    public static String formatMonthYear(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24)
            return UtcDates.getYearWeekdayDayFormat(locale).format(new Date(timeInMillis));
        else
            return UtcDates.getFullDateFormat(locale).format(new Date(timeInMillis));
    }

    public static String getYearDescription(Context context, int year) {
        Calendar today = UtcDates.getMidnightCalendar();
        // The given year is compared with the current calendar year and passed as the format
        // argument of whichever template is chosen.
        if (today.get(Calendar.YEAR) == year) {
            return String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), year);
        }

        return String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), year);
    }

    public static String formatDateTime(long timeInMillis) {
        if (Build.VERSION.SDK_INT >= 24)
            return UtcDates.getYearMonthFormat(Locale.getDefault()).format(new Date(timeInMillis));

        // Below API 24, FORMAT_SHOW_YEAR with FORMAT_NO_MONTH_DAY gives the month and year without
        // the day, and FORMAT_UTC formats in UTC rather than the local zone.
        return DateUtils.formatDateTime(null, timeInMillis, DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY |
                DateUtils.FORMAT_UTC);
    }

    public static String formatDateWithYear(long timeInMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24)
            return UtcDates.getYearMonthDayFormat(locale).format(new Date(timeInMillis));

        return UtcDates.getMediumDateFormat(locale).format(new Date(timeInMillis));
    }

    public static String formatDateWithYear(long timeInMillis) {
        return formatDateWithYear(timeInMillis, Locale.getDefault());

    }

    public static boolean isCurrentYear(long timeInMillis) {
        // Only the YEAR fields are compared, with the timestamp read through a UTC calendar, so
        // any time of day within the same year counts as the current year.
        Calendar today = UtcDates.getMidnightCalendar();
        Calendar longDay = UtcDates.getUtcCalendar();
        longDay.setTimeInMillis(timeInMillis);
        return today.get(Calendar.YEAR) == longDay.get(Calendar.YEAR);
    }

}
