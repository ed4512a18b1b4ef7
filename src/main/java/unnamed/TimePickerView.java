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

/**
 * Time picker whose layout, colors, range and initial time all come from the options object.
 */
public class TimePickerView extends ti implements View.OnClickListener {

    public static final String SUBMIT_TAG = "submit";
    public static final String CANCEL_TAG = "cancel";
    public r39 wheelController;

    public TimePickerView(bd5 options) {
        super(options.OoooO00);
        // Stored before setupView because setup reads every option from it.
        this.Oooo0o = options;
        setupView(options.OoooO00);
    }

    private void setupView(Context context) {
        //设置父类控件属性
        OooOo00();
        OooOOOo();
        OooOOO();
        //设置Layout布局
        if (Oooo0o.OooO0o == null) {
            LayoutInflater.from(context).inflate(rv5.OooOOO0.pickerview_time, Oooo0O0);
            //顶部标题
            TextView dateTextView = (TextView) OooO(rv5.OooOO0.tvTitle);
            RelativeLayout layoutTimePickerTopBar =  (RelativeLayout) OooO(rv5.OooOO0.rv_topbar);
            Button btnSubmit = (Button) OooO(rv5.OooOO0.btnSubmit);
            Button btnCancel = (Button) OooO(rv5.OooOO0.btnCancel);
            // onClick tells the buttons apart by these tags. It casts the tag to String, so a view
            // routed there with a null tag throws.
            btnSubmit.setTag(SUBMIT_TAG);
            btnCancel.setTag(CANCEL_TAG);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            //确定和取消文字
            btnSubmit.setText(TextUtils.isEmpty(Oooo0o.OoooO0) ? context.getResources().getString(rv5.OooOOO.pickerview_submit) : Oooo0o.OoooO0);
            btnCancel.setText(TextUtils.isEmpty(Oooo0o.OoooO0O) ? context.getResources().getString(rv5.OooOOO.pickerview_cancel) : Oooo0o.OoooO0O);
            dateTextView.setText(TextUtils.isEmpty(Oooo0o.OoooO) ? "" : Oooo0o.OoooO);
            //确定和取消按钮颜色
            btnSubmit.setTextColor(Oooo0o.OoooOO0);
            btnCancel.setTextColor(Oooo0o.o000oOoO);
            //标题
            dateTextView.setTextColor(Oooo0o.OoooOOO);
            //顶部背景
            layoutTimePickerTopBar.setBackgroundColor(Oooo0o.OoooOo0);
            btnSubmit.setTextSize(Oooo0o.OoooOoO);
            btnCancel.setTextSize(Oooo0o.OoooOoO);
            dateTextView.setTextSize(Oooo0o.OoooOoo);

        } else {
            Oooo0o.OooO0o.OooO00o(LayoutInflater.from(context).inflate(Oooo0o.Oooo0oO, Oooo0O0));
        }
        // 时间转轮
        LinearLayout timePickerView = (LinearLayout) OooO(rv5.OooOO0.timepicker);
        timePickerView.setBackgroundColor(Oooo0o.OoooOOo);//设置空白处背景色
        initController(timePickerView);
    }

    @Override
    public boolean OooOOo0() {
        return Oooo0o.Oooooo;
    }

    /**
     * 同时设置了起止时间时，若选中时间为空或超出范围，设为起始时间；
     * 只设置了一端时，设为该端时间
     */
    public final void adjustSelectedDate() {
        if (Oooo0o.OooOo0O != null && Oooo0o.OooOo0o != null) {
            // Bounds are inclusive: a selection equal to the start or end is kept. With neither
            // bound set, the selection is left unchanged.
            if (Oooo0o.OooOo0 == null || Oooo0o.OooOo0.getTimeInMillis() < Oooo0o.OooOo0O.getTimeInMillis() || Oooo0o.OooOo0.getTimeInMillis() > Oooo0o.OooOo0o.getTimeInMillis()) {
                Oooo0o.OooOo0 = Oooo0o.OooOo0O;
            }
        } else if (Oooo0o.OooOo0O != null) {
            Oooo0o.OooOo0 = Oooo0o.OooOo0O;
        } else if (Oooo0o.OooOo0o != null) {
            Oooo0o.OooOo0 = Oooo0o.OooOo0o;
        }
    }

    /**
     * 指定选中的时间，显示选中此时间
     */
    public void setDate(Calendar date) {
        // A null date makes the wheels show the current time.
        Oooo0o.OooOo0 = date;
        applySelectedTime();
    }

    public final void initController(LinearLayout timePickerView) {
        wheelController = new r39(timePickerView, Oooo0o.OooOo00, Oooo0o.Oooo, Oooo0o.Ooooo00);
        if (Oooo0o.OooO0Oo != null) {
            // The change listener is installed only when a change callback is set. Parse failures
            // are only logged.
            wheelController.Oooo0OO(new so2() {
                @Override
                public void OooO00o() {
                    try {
                        Date date = r39.OooOo00.parse(getController(TimePickerView.this).OooOOo0());
                        Oooo0o.OooO0Oo.OooO00o(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        //是否农历
        wheelController.Oooo000(this.Oooo0o.OooOoOO);
        // Bounds are applied only when both are nonzero and in order. Otherwise the wheel keeps
        // its own.
        if (Oooo0o.OooOo != 0 && Oooo0o.OooOoO0 != 0 && Oooo0o.OooOo <= Oooo0o.OooOoO0) {
            applyRangeBounds();
        }
        //如果设置了时间范围
        if (Oooo0o.OooOo0O != null && Oooo0o.OooOo0o != null) {
            //判断最大最小值
            if (Oooo0o.OooOo0O.getTimeInMillis() > Oooo0o.OooOo0o.getTimeInMillis()) {
                // Equal start and end are allowed; only a later start throws.
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                applyDateRange();
            }
        } else if (Oooo0o.OooOo0O != null) {
            //没有设置最大时间
            //判断最小值是否在合理范围
            if (Oooo0o.OooOo0O.get(Calendar.YEAR) < 1900) {
                // Years before 1900 throw; 1900 itself is accepted.
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                applyDateRange();
            }
        } else if (Oooo0o.OooOo0o != null) {
            //没有设置最小时间
            //判断最大值是否满足
            if (Oooo0o.OooOo0o.get(Calendar.YEAR) > 2100) {
                // Years after 2100 throw; 2100 itself is accepted.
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


        wheelController.OooOoo(Oooo0o.OooOoo0, Oooo0o.OooOoo, Oooo0o.OooOooO,
                Oooo0o.OooOooo, Oooo0o.Oooo000, Oooo0o.Oooo00O);
        wheelController.Oooo(Oooo0o.Oooo00o, Oooo0o.Oooo0, Oooo0o.Oooo0O0, Oooo0o.Oooo0OO, Oooo0o.Oooo0o0, Oooo0o.Oooo0o);

        wheelController.OooOoo0(Oooo0o.o00O0O);
        wheelController.OooOo0(Oooo0o.o00Oo0);
        OooOo0o(Oooo0o.OoooooO);

        wheelController.OooOo(Oooo0o.OooOoO);
        wheelController.OooOoO0(Oooo0o.OooooOO);
        wheelController.OooOoO(Oooo0o.ooOO);
        wheelController.OooOooO(Oooo0o.Oooooo0);
        wheelController.Oooo0oo(Oooo0o.Ooooo0o);
        wheelController.Oooo0oO(Oooo0o.OooooO0);
        wheelController.OooOOoo(Oooo0o.Ooooooo);
    }

    public boolean isLunarCalendar() {
        return wheelController.OooOo00();
    }

    public void notifyTimeSelected() {
        if (Oooo0o.OooO0O0 != null) {
            try {
                // If parsing fails the callback is not invoked. onClick still runs OooO0o
                // afterwards.
                Date date = r39.OooOo00.parse(wheelController.OooOOo0());
                Oooo0o.OooO0O0.OooO00o(date, OoooOO0);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置是否显示农历
     */
    public void setLunarCalendar(boolean isLunarCalendar) {
        try {
            Calendar calendar = Calendar.getInstance();
            // The current selection is read before switching mode and restored afterwards. If
            // parsing fails, the mode is not switched.
            calendar.setTime(r39.OooOo00.parse(wheelController.OooOOo0()));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            wheelController.Oooo000(isLunarCalendar);
            wheelController.OooOoo(Oooo0o.OooOoo0, Oooo0o.OooOoo, Oooo0o.OooOooO,
                    Oooo0o.OooOooo, Oooo0o.Oooo000, Oooo0o.Oooo00O);
            wheelController.Oooo00o(year, month, day, hours, minute, seconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置可以选中的时间范围
     */
    public final void applyDateRange() {
        // Range first, then the selection is clamped to it. The wheels only show the new selection
        // after applySelectedTime.
        wheelController.Oooo0(Oooo0o.OooOo0O, Oooo0o.OooOo0o);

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

        // A null selection falls back to now. Calendar.MONTH is zero-based and passed as is.
        if (Oooo0o.OooOo0 == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = Oooo0o.OooOo0.get(Calendar.YEAR);
            month = Oooo0o.OooOo0.get(Calendar.MONTH);
            day = Oooo0o.OooOo0.get(Calendar.DAY_OF_MONTH);
            hour = Oooo0o.OooOo0.get(Calendar.HOUR_OF_DAY);
            minute = Oooo0o.OooOo0.get(Calendar.MINUTE);
            seconds = Oooo0o.OooOo0.get(Calendar.SECOND);
        }
        wheelController.Oooo00o(year, month, day, hour, minute, seconds);
    }

    public final void applyRangeBounds() {
        wheelController.Oooo0o(Oooo0o.OooOo);
        wheelController.OooOoOO(Oooo0o.OooOoO0);
    }

    public void setTitleText(String text) {
        TextView tvTitle = (TextView) OooO(rv5.OooOO0.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(SUBMIT_TAG)) {
            notifyTimeSelected();
        } else if (tag.equals(CANCEL_TAG)) {
            if (Oooo0o.OooO0OO_3 != null) {
                Oooo0o.OooO0OO_3.onClick(v);
            }
        }
        // Runs after either button, whether or not a callback was set.
        OooO0o();
    }

    /**
     * Static accessor used by the anonymous change listener.
     */
    public static r39 getController(TimePickerView timePickerView) {
        return timePickerView.wheelController;
    }
}
