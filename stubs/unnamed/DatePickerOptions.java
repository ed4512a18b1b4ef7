// Stand-in for Android-PickerView's PickerOptions (obfuscated bd5): the settings DatePickerBuilder writes and
// TimePickerView / BasePickerView read, named as DatePickerBuilder names them; defaults are the library's.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class DatePickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public DatePickerType datePickerType;            // told the picked date on submit
    public DateConsumer timeSelectListener;
    public WheelView.OooO0OO timeSelectChangeListener; // told each change while the wheels move
    public View.OnClickListener cancelListener;
    public CustomViewAdapter customViewAdapter;
    public int layoutRes;
    public ViewGroup decorView;

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean cyclic;
    public boolean lunarCalendar;
    public boolean isDialog;
    public boolean isCenterLabel;
    public boolean isAlphaGradient;
    public boolean outSideCancelable = true;
    public boolean cancelOutside;
    public boolean drawDivider = true;
    public boolean submitVisible = true;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public String customLabel;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    // x offsets of the six wheels
    public int marginLeft, marginTop, marginRight, marginBottom, marginFl, marginFr;

    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int textColorCancelRes;
    public int textColorTitleRes;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSize = 17;          // submit / cancel buttons
    public int textSizeTitle = 18;
    public int contentTextSize = 18;
    public int textGravity = Gravity.CENTER;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int strokeWidth;
    public int backgroundId = -1;      // colour of the shade around the panel; -1 = default grey
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;

    public DatePickerOptions(int buildType) {
        // only the time picker's layout is in res
        if (buildType == TYPE_PICKER_TIME) {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
