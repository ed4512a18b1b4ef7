/*
 * Supplies one header cell for each day of the week, starting from a chosen first day. getItem and
 * getView both use wrapPosition to turn positions into Calendar DAY_OF_WEEK values. getView writes
 * that value into one shared UTC calendar and then reads localized names from it, so the
 * calendar's day field changes with every bound cell.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.material.datepicker.UtcDates;

/**
 * An adapter for the day-of-week column headers, starting at the calendar's first day of the week.
 */
public class WeekdayAdapter extends BaseAdapter {

  // Narrow day names on API 26 and above, short names below.
  public static final int DAY_NAME_STYLE =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  public static final int DEFAULT_COLUMN_COUNT = 4;

  @NonNull
  public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public WeekdayAdapter() {
    calendar = UtcDates.getUtcCalendar();
    // For a Gregorian calendar this is 7, since DAY_OF_WEEK runs from 1 (Sunday) to 7.
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  @Nullable
  public Integer getItem(int position) {
    // Positions beyond the week return null rather than a wrapped day.
    if (position >= daysInWeek) {
      return null;
    }
    return wrapPosition(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  public final int wrapPosition(int position) {
    // Shifts by the first day and wraps past the last one: with 7 days and a first day of 2,
    // position 0 gives 2 and position 6 gives 8-7=1.
    int startPosition = position + firstDayOfWeek;
    return startPosition > daysInWeek ? startPosition - daysInWeek : startPosition;
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @SuppressLint("WrongConstant")
  @Override
  @Nullable
  public View getView(int position, @Nullable  View convertView, @NonNull  ViewGroup parent) {
    TextView dayOfWeek = (TextView) convertView;
    if (convertView == null) {
      dayOfWeek =
          (TextView) LayoutInflater.from(parent.getContext())
              .inflate(R2.layout.mtrl_calendar_day_of_week, parent, false);
    }

    calendar.set(Calendar.DAY_OF_WEEK, wrapPosition(position));

    // The visible short or narrow name uses the view's resource locale, while the content
    // description uses the long name in the default locale.
    Locale locale = dayOfWeek.getResources().getConfiguration().locale;
    dayOfWeek.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale));
    dayOfWeek.setContentDescription(
        String.format(
            parent.getContext().getString(R2.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return dayOfWeek;
  }

  /**
   * Takes the first day from the caller instead of the calendar, and wrapPosition stays in range
   * only if it lies within 1..daysInWeek.
   */
  public WeekdayAdapter(int firstDayOfWeek) {
    calendar = UtcDates.getUtcCalendar();
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = firstDayOfWeek;
  }
}
