/*
 * Builds a date-time picker on BasePickerView from a DatePickerOptions object. It inflates either
 * the built-in layout, with a title and confirm and cancel buttons, or a caller layout, then hands
 * the timepicker container to a WheelTime that renders the wheels. initController fixes the setup
 * order: lunar mode, year bounds, the validated date range, the selected time, then the visual
 * settings. The selection travels as text: WheelTime.getTime() is parsed with WheelTime.dateFormat
 * into a Date for the change listener, the submit callback and the lunar switch. Both buttons
 * dismiss the picker after their callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {

    public static final String SUBMIT_TAG = "submit";
    public static final String CANCEL_TAG = "cancel";
    public WheelTime wheelController;

    /**
     * pickerOptions must be assigned before setupView, because every layout and wheel step reads
     * it.
     */
    public TimePickerView(DatePickerOptions options) {
        super(options.context);
        this.pickerOptions = options;
        setupView(options.context);
    }

    private void setupView(Context context) {
        //设置父类控件属性
        setDialogOutSideCancelable();
        initBaseViews();
        initAnim();
        //设置Layout布局
        if (pickerOptions.customViewAdapter == null) {
            LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
            //顶部标题
            TextView dateTextView = (TextView) findViewById(R.id.tvTitle);
            RelativeLayout layoutTimePickerTopBar =  (RelativeLayout) findViewById(R.id.rv_topbar);
            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            Button btnCancel = (Button) findViewById(R.id.btnCancel);
            // The tags let onClick tell the two buttons apart, since both share this listener.
            btnSubmit.setTag(SUBMIT_TAG);
            btnCancel.setTag(CANCEL_TAG);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            //确定和取消文字
            btnSubmit.setText(TextUtils.isEmpty(pickerOptions.textContentConfirm) ? context.getResources().getString(R.string.pickerview_submit) : pickerOptions.textContentConfirm);
            btnCancel.setText(TextUtils.isEmpty(pickerOptions.textContentCancel) ? context.getResources().getString(R.string.pickerview_cancel) : pickerOptions.textContentCancel);
            dateTextView.setText(TextUtils.isEmpty(pickerOptions.textContentTitle) ? "" : pickerOptions.textContentTitle);
            //确定和取消按钮颜色
            btnSubmit.setTextColor(pickerOptions.textColorConfirm);
            btnCancel.setTextColor(pickerOptions.textColorCancel);
            //标题
            dateTextView.setTextColor(pickerOptions.textColorTitle);
            //顶部背景
            layoutTimePickerTopBar.setBackgroundColor(pickerOptions.bgColorTitle);
            btnSubmit.setTextSize(pickerOptions.textSize);
            btnCancel.setTextSize(pickerOptions.textSize);
            dateTextView.setTextSize(pickerOptions.textSizeTitle);

        } else {
            // With a custom adapter, the inflated root is handed to customLayout. None of the
            // title or button styling above is applied, and this class wires no buttons for that
            // layout.
            pickerOptions.customViewAdapter.customLayout(LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer));
        }
        // 时间转轮
        LinearLayout timePickerView = (LinearLayout) findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor(pickerOptions.bgColorWheel);//设置空白处背景色
        initController(timePickerView);
    }

    @Override
    public boolean isDialog() {
        return pickerOptions.isDialog;
    }

    /**
     * 同时设置了起止时间时，若选中时间为空或超出范围，设为起始时间；
     * 只设置了一端时，设为该端时间
     */
    public final void adjustSelectedDate() {
        // Example: with a start of 1 Jan 2020 and an end of 31 Dec 2020, a chosen date in March
        // 2021 is past the end, so it becomes the start, while a June 2020 date is kept. With only
        // one bound set, the chosen date is replaced even when one was already set. Each
        // assignment shares the same Calendar object rather than copying it.
        if (pickerOptions.startDate != null && pickerOptions.endDate != null) {
            if (pickerOptions.date == null || pickerOptions.date.getTimeInMillis() < pickerOptions.startDate.getTimeInMillis() || pickerOptions.date.getTimeInMillis() > pickerOptions.endDate.getTimeInMillis()) {
                pickerOptions.date = pickerOptions.startDate;
            }
        } else if (pickerOptions.startDate != null) {
            pickerOptions.date = pickerOptions.startDate;
        } else if (pickerOptions.endDate != null) {
            pickerOptions.date = pickerOptions.endDate;
        }
    }

    /**
     * 指定选中的时间，显示选中此时间
     */
    public void setDate(Calendar date) {
        // No range adjustment runs here, so the date reaches the wheels as given, even outside the
        // range.
        pickerOptions.date = date;
        applySelectedTime();
    }

    public final void initController(LinearLayout timePickerView) {
        // The controller must exist before any setter below; the rest of this method only
        // configures it.
        wheelController = new WheelTime(timePickerView, pickerOptions.type, pickerOptions.textGravity, pickerOptions.contentTextSize);
        if (pickerOptions.timeSelectChangeListener != null) {
            wheelController.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    // Runs on each wheel change. The current wheel text is parsed back into a
                    // Date; if parsing fails, the error is printed and the listener is skipped for
                    // that change.
                    try {
                        Date date = WheelTime.dateFormat.parse(getController(TimePickerView.this).getTime());
                        pickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        //是否农历
        wheelController.setLunarMode(this.pickerOptions.lunarCalendar);
        // Year bounds apply only when both are non-zero and in order. For example, 2000 to 1990 is
        // ignored with no error.
        if (pickerOptions.startYear != 0 && pickerOptions.endYear != 0 && pickerOptions.startYear <= pickerOptions.endYear) {
            applyRangeBounds();
        }
        //如果设置了时间范围
        if (pickerOptions.startDate != null && pickerOptions.endDate != null) {
            //判断最大最小值
            if (pickerOptions.startDate.getTimeInMillis() > pickerOptions.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                // applyDateRange may move pickerOptions.date into the range. This is why the
                // selected time is pushed to the wheels only after this chain.
                applyDateRange();
            }
        } else if (pickerOptions.startDate != null) {
            //没有设置最大时间
            //判断最小值是否在合理范围
            if (pickerOptions.startDate.get(Calendar.YEAR) < 1900) {
                // Year 1900 itself passes; only earlier years throw. Only the start-only case
                // checks a year, so with both bounds set, no year limit applies.
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                applyDateRange();
            }
        } else if (pickerOptions.endDate != null) {
            //没有设置最小时间
            //判断最大值是否满足
            if (pickerOptions.endDate.get(Calendar.YEAR) > 2100) {
                // Year 2100 itself passes; only later years throw.
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                applyDateRange();
            }
        } else {
            //没有设置最大最小时间
            applyDateRange();
        }

        //设置默认显示时间 ,如果没有则显示当前系统时间
        applySelectedTime();


        wheelController.setLabels(pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds);
        wheelController.setTextXOffset(pickerOptions.marginLeft, pickerOptions.marginTop, pickerOptions.marginRight, pickerOptions.marginBottom, pickerOptions.marginFl, pickerOptions.marginFr);

        wheelController.setItemsVisible(pickerOptions.itemsVisibleCount);
        wheelController.setAlphaGradient(pickerOptions.isAlphaGradient);
        setOutSideCancelable(pickerOptions.outSideCancelable);

        wheelController.setCyclic(pickerOptions.cyclic);
        wheelController.setDividerColor(pickerOptions.dividerColor);
        wheelController.setDrawDivider(pickerOptions.drawDivider);
        wheelController.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
        wheelController.setTextColorOut(pickerOptions.textColorOut);
        wheelController.setTextColorCenter(pickerOptions.textColorCenter);
        wheelController.isCenterLabel(pickerOptions.isCenterLabel);
    }

    public boolean isLunarCalendar() {
        return wheelController.isLunarMode();
    }

    /**
     * Runs only when datePickerType is set. The parsed Date is sent together with clickView, a
     * view field held by the base picker.
     */
    public void notifyTimeSelected() {
        if (pickerOptions.datePickerType != null) {
            try {
                // If parsing fails the callback is not invoked. onClick still runs dismiss
                // afterwards.
                Date date = WheelTime.dateFormat.parse(wheelController.getTime());
                pickerOptions.datePickerType.onTimeSelect(date, clickView);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置是否显示农历
     */
    public void setLunarCalendar(boolean isLunarCalendar) {
        // The current selection is read before the mode switch, so that setPicker can put the same
        // date and time back on the rebuilt wheels. If parsing fails, the mode stays unchanged,
        // because setLunarMode comes after the parse.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(WheelTime.dateFormat.parse(wheelController.getTime()));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            wheelController.setLunarMode(isLunarCalendar);
            wheelController.setLabels(pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                    pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds);
            wheelController.setPicker(year, month, day, hours, minute, seconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置可以选中的时间范围
     */
    public final void applyDateRange() {
        // Either bound may be null here. adjustSelectedDate then brings the chosen date into
        // whatever range was set.
        wheelController.setRangDate(pickerOptions.startDate, pickerOptions.endDate);

        adjustSelectedDate();
    }

    public final void applySelectedTime() {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int seconds;

        // With no chosen date, the wheels open at the current system time. Calendar.MONTH is
        // zero-based, so January reaches setPicker as 0.
        if (pickerOptions.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = pickerOptions.date.get(Calendar.YEAR);
            month = pickerOptions.date.get(Calendar.MONTH);
            day = pickerOptions.date.get(Calendar.DAY_OF_MONTH);
            hour = pickerOptions.date.get(Calendar.HOUR_OF_DAY);
            minute = pickerOptions.date.get(Calendar.MINUTE);
            seconds = pickerOptions.date.get(Calendar.SECOND);
        }
        wheelController.setPicker(year, month, day, hour, minute, seconds);
    }

    public final void applyRangeBounds() {
        // Called only from initController, after the check that both years are set and in order.
        wheelController.setStartYear(pickerOptions.startYear);
        wheelController.setEndYear(pickerOptions.endYear);
    }

    public void setTitleText(String text) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        // The null check allows a custom layout that has no tvTitle view.
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // Expects a String tag, as set on the two built-in buttons; a view without one fails at
        // the cast or at equals. Cancel runs cancelListener when one is set. Dismiss runs for both
        // buttons, after their callback.
        String tag = (String) v.getTag();
        if (tag.equals(SUBMIT_TAG)) {
            notifyTimeSelected();
        } else if (tag.equals(CANCEL_TAG)) {
            if (pickerOptions.cancelListener != null) {
                pickerOptions.cancelListener.onClick(v);
            }
        }
        dismiss();
    }

    /**
     * Static accessor that the anonymous select callback in initController uses to reach this
     * instance's controller.
     */
    public static WheelTime getController(TimePickerView timePickerView) {
        return timePickerView.wheelController;
    }
}
