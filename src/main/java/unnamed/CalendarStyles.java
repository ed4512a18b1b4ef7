/*
 * Reads the Material calendar theme once and turns it into fixed styles for day cells, year cells
 * and the range fill. The constructor resolves the calendar style attribute from the context's
 * theme. It reads each style's resource id from the resulting TypedArray and builds a
 * CalendarItemStyle from it. It recycles the array at the end, so every field is set once and
 * never changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import com.google.android.material.datepicker.CalendarItemStyle;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

public final class CalendarStyles {

  @NonNull public final CalendarItemStyle dayStyle;
  @NonNull public final CalendarItemStyle dayInvalidStyle;
  @NonNull public final CalendarItemStyle daySelectedStyle;

  @NonNull public final CalendarItemStyle dayTodayStyle;
  @NonNull public final CalendarItemStyle yearStyle;
  @NonNull public final CalendarItemStyle yearSelectedStyle;
  @NonNull public final CalendarItemStyle yearTodayStyle;

  @NonNull public final Paint rangeFillPaint;

  public CalendarStyles(@NonNull Context context) {
    // resolveOrThrow fails instead of falling back when the theme does not define the calendar
    // style attribute, so construction stops here without a Material theme.
    TypedArray calendarStyleAttributes =
        context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(
                context,
                R2.attr.materialCalendarStyle,
                com.google.android.material.datepicker.OooO0O0.class.getCanonicalName()),
            R2.styleable.MaterialCalendar);

    // A missing attribute yields resource id 0, which is passed to CalendarItemStyle.create
    // unchanged; every style below follows the same rule.
    dayStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(
                R2.styleable.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_dayTodayStyle, 0));

    // Read before the array is recycled; only its default color reaches the paint, so other state
    // colors are ignored.
    ColorStateList rangeFillColor =
        MaterialResources.getColorStateList(
            context, calendarStyleAttributes, R2.styleable.MaterialCalendar_rangeFillColor);
    yearStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarItemStyle.create(
            context,
            calendarStyleAttributes.getResourceId(R2.styleable.MaterialCalendar_yearTodayStyle, 0));

    rangeFillPaint = new Paint();
    rangeFillPaint.setColor(rangeFillColor.getDefaultColor());

    // Must stay after the last read, because a recycled TypedArray may not be used again.
    calendarStyleAttributes.recycle();
  }
}
