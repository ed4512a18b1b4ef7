/*
 * Binds a DatePicker's year, month and day to data-binding expressions in both directions.
 * bindDatePicker fills the picker through init. When any change callback is bound, it routes date
 * changes through one DateChangedForwarder kept as a view tag, which calls the plain listener and
 * then each attribute callback. The inverse-binding annotations read values back through getYear,
 * getMonth and getDayOfMonth.
 */
package unnamed;

import android.widget.DatePicker;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods({@InverseBindingMethod(
        attribute = "android:year",
        type = DatePicker.class
), @InverseBindingMethod(
        attribute = "android:month",
        type = DatePicker.class
), @InverseBindingMethod(
        attribute = "android:day",
        type = DatePicker.class,
        method = "getDayOfMonth"
)})
public class DatePickerBindingAdapter {

    @BindingAdapter(
            value = {"android:year", "android:month", "android:day", "android:onDateChanged", "android:yearAttrChanged", "android:monthAttrChanged", "android:dayAttrChanged"},
            requireAll = false
    )
    public static void bindDatePicker(DatePicker picker, int year, int month, int day, DatePicker.OnDateChangedListener oldDateChanged, Task2 yearIn, Task2 monthIn, Task2 dayIn) {
        // An unbound int attribute arrives as 0, so the picker keeps its current year; day is
        // handled the same way below.
        if (year == 0) {
            year = picker.getYear();
        }

        if (day == 0) {
            day = picker.getDayOfMonth();
        }

        // Month is passed through unchanged. With no attribute callbacks bound, the given listener
        // goes straight to init and no forwarder is made.
        if (yearIn == null && monthIn == null && dayIn == null) {
            picker.init(year, month, day, oldDateChanged);
        } else {
            // The forwarder is reused from the view tag, so repeated bindings update one object
            // instead of stacking new listeners.
            DateChangedForwarder change = (DateChangedForwarder)ViewTags.getTag(picker, R.id.onDateChanged);
            if (change == null) {
                change = new DatePickerBindingAdapter.DateChangedForwarder();
                ViewTags.swapTag(picker, change, R.id.onDateChanged);
            }

            // Overwrites all four listeners, so any callback left unbound now becomes null even if
            // an earlier binding set it.
            change.setListeners(oldDateChanged, yearIn, monthIn, dayIn);
            picker.init(year, month, day, change);
        }

    }

    public static class DateChangedForwarder implements DatePicker.OnDateChangedListener {
        public DatePicker.OnDateChangedListener listener;
        public Task2 yearChangedListener;
        public Task2 monthChangedListener;
        public Task2 dayChangedListener;

        public DateChangedForwarder() {
        }

        public void setListeners(DatePicker.OnDateChangedListener variableListener, Task2 year, Task2 month, Task2 day) {
            this.listener = variableListener;
            this.yearChangedListener = year;
            this.monthChangedListener = month;
            this.dayChangedListener = day;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Runs the plain listener first, then the year, month and day callbacks in that order;
            // each one is skipped when null.
            if (this.listener != null) {
                this.listener.onDateChanged(view, year, monthOfYear, dayOfMonth);
            }

            if (this.yearChangedListener != null) {
                this.yearChangedListener.execute();
            }

            if (this.monthChangedListener != null) {
                this.monthChangedListener.execute();
            }

            if (this.dayChangedListener != null) {
                this.dayChangedListener.execute();
            }

        }
    }
}
