/*
 * Fluent builder that collects date picker settings into a single DatePickerOptions object and
 * hands it to TimePickerView when build is called. The constructor creates the options and records
 * the context and picker type. Every setter writes one or more fields on that object and returns
 * the builder, so calls can be chained in any order before build. No setter validates its input:
 * nulls, negative sizes or a start date after the end date are stored exactly as given.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import androidx.annotation.DrawableRes;

public class DatePickerBuilder {
    /**
     * The one options object every setter writes into and build passes on.
     */
    public DatePickerOptions options;

    public DatePickerBuilder(Context context, DatePickerType type) {
        // The options are created here with the Context and type already filled in, so build can
        // be called right away with every other field left at its default.
        this.options = new DatePickerOptions(2);
        this.options.context = context;
        this.options.datePickerType = type;
    }

    /**
     * Hands the accumulated options to the view, so all setters meant to take effect should be
     * called before this.
     */
    public TimePickerView build() {
        return new TimePickerView(this.options);
    }

    /**
     * The array is stored by reference, so changing its elements later also changes what the
     * options hold.
     */
    public DatePickerBuilder setType(boolean[] type) {
        this.options.type = type;
        return this;
    }

    /**
     * Both bounds are stored as given, with no check that start precedes end and no copy of the
     * Calendar objects.
     */
    public DatePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.options.startDate = startDate;
        this.options.endDate = endDate;
        return this;
    }

    /**
     * The Calendar is kept by reference, so mutating it after this call changes the stored date.
     */
    public DatePickerBuilder setDate(Calendar date) {
        this.options.date = date;
        return this;
    }

    public DatePickerBuilder setBackgroundId(@DrawableRes int backgroundId) {
        this.options.backgroundId = backgroundId;
        return this;
    }

    public DatePickerBuilder setLayoutRes(int resLayout, CustomViewAdapter customViewAdapter) {
        this.options.layoutRes = resLayout;
        this.options.customViewAdapter = customViewAdapter;
        return this;
    }

    public DatePickerBuilder setDecorView(ViewGroup decorView) {
        this.options.decorView = decorView;
        return this;
    }

    public DatePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.options.outSideCancelable = cancelable;
        return this;
    }

    public DatePickerBuilder setCancelText(String text) {
        this.options.textContentCancel = text;
        return this;
    }

    public DatePickerBuilder setTitleText(String text) {
        this.options.textContentTitle = text;
        return this;
    }

    public DatePickerBuilder setTitleColor(int textColorTitle) {
        this.options.textColorTitle = textColorTitle;
        return this;
    }

    public DatePickerBuilder setSubmitText(String text) {
        this.options.textContentConfirm = text;
        return this;
    }

    @Deprecated
    public DatePickerBuilder setSubmitColor(int textColorConfirm) {
        this.options.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * Writes the id into textColorConfirm, the same field setSubmitColor uses, so whichever of the
     * two is called last wins.
     */
    public DatePickerBuilder setSubmitColorRes(@DrawableRes int colorId) {
        this.options.textColorConfirm = colorId;
        return this;
    }

    public DatePickerBuilder setCancelColor(int textColorCancel) {
        this.options.textColorCancel = textColorCancel;
        return this;
    }

    public DatePickerBuilder setCancelColorRes(@DrawableRes int colorId) {
        this.options.textColorCancelRes = colorId;
        return this;
    }

    public DatePickerBuilder setTitleColorRes(@DrawableRes int colorId) {
        this.options.textColorTitleRes = colorId;
        return this;
    }

    public DatePickerBuilder setTextSize(int size) {
        this.options.textSize = size;
        return this;
    }

    public DatePickerBuilder setContentTextSize(int contentTextSize) {
        this.options.contentTextSize = contentTextSize;
        return this;
    }

    public DatePickerBuilder setLabels(String year, String month, String day, String hours, String minute, String second) {
        this.options.labelYear = year;
        this.options.labelMonth = month;
        this.options.labelDay = day;
        this.options.labelHours = hours;
        this.options.labelMinutes = minute;
        this.options.labelSeconds = second;
        return this;
    }

    public DatePickerBuilder setItemsCount(int itemsCount) {
        this.options.itemsVisibleCount = itemsCount;
        return this;
    }

    /**
     * Stores the per-change listener; setTimeSelectListener below stores the separate listener for
     * the final selection.
     */
    public DatePickerBuilder setTimeSelectChangeListener(WheelView.OooO0OO changeListener) {
        this.options.timeSelectChangeListener = changeListener;
        return this;
    }

    public DatePickerBuilder setTimeSelectListener(DateConsumer timeSelectListener) {
        this.options.timeSelectListener = timeSelectListener;
        return this;
    }

    public DatePickerBuilder setCyclic(boolean cyclic) {
        this.options.cyclic = cyclic;
        return this;
    }

    public DatePickerBuilder setCancelClickListener(View.OnClickListener cancelListener) {
        this.options.cancelListener = cancelListener;
        return this;
    }

    public DatePickerBuilder setTextColorCenter(int textColorCenter) {
        this.options.textColorCenter = textColorCenter;
        return this;
    }

    public DatePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * The first four values go to the matching side margins, and fl and fr go to marginFl and
     * marginFr.
     */
    public DatePickerBuilder setMargins(int left, int top, int right, int bottom, int fl, int fr) {
        this.options.marginLeft = left;
        this.options.marginTop = top;
        this.options.marginRight = right;
        this.options.marginBottom = bottom;

        this.options.marginFl = fl;
        this.options.marginFr = fr;
        return this;
    }

    public DatePickerBuilder setLunarMode(boolean isLunar) {
        this.options.lunarCalendar = isLunar;
        return this;
    }

    public DatePickerBuilder setCustomLabel(String customLabel) {
        this.options.customLabel = customLabel;
        return this;
    }

    public DatePickerBuilder setDrawDivider(boolean drawDivider) {
        this.options.drawDivider = drawDivider;
        return this;
    }

    public DatePickerBuilder setSubmitVisible(boolean visible) {
        this.options.submitVisible = visible;
        return this;

    }

    public DatePickerBuilder setStartYear(int startYear) {
        this.options.startYear = startYear;
        return this;
    }

    public DatePickerBuilder setLineColor(int dividerColor) {
        this.options.dividerColor = dividerColor;
        return this;
    }

    public DatePickerBuilder setStrokeWidth(int strokeWidth) {
        this.options.strokeWidth = strokeWidth;
        return this;
    }

    /**
     * Despite the setter's name, the value is stored in textColorOut.
     */
    public DatePickerBuilder setBackgroundColor(int textColorOut) {
        this.options.textColorOut = textColorOut;
        return this;
    }

    public DatePickerBuilder setCancelOutside(boolean cancelable) {
        this.options.cancelOutside = cancelable;
        return this;
    }

}
