// Stand-in for Android-PickerView's WheelTime (obfuscated r39): drives the year/month/day/hour/min/second
// wheels of the time picker's layout, here android.widget.NumberPicker; wheels whose type flag is false are hidden.
// The look settings (colours, divider, spacing, offsets, gradient, visible count) are kept but NumberPicker draws
// itself; no lunar calendar is drawn (the flag is kept, the wheels stay Gregorian).
package unnamed;

import android.view.View;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps the six NumberPickers found by id in the given view and shows one time on them. setPicker
 * first pins the year into startYear..endYear and the day to the month's length, then pins the
 * whole time into startDate..endDate, and sets each wheel's range from the result. Because
 * setPicker reads those bounds, setRangDate or setStartYear/setEndYear must come before it. Every
 * wheel move runs setPicker again with the current values and then tells the select callback. So
 * turning 31 March to February lands on 28, or 29 in a leap year.
 */
public class WheelTime {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final boolean[] type;
    private final int gravity;
    private final int textSize;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels = new String[6];
    private final int[] xOffsets = new int[6];
    private Calendar startDate;
    private Calendar endDate;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private boolean lunarMode;
    private boolean cyclic;
    private boolean centerLabel;
    private boolean alphaGradient;
    private boolean drawDivider = true;
    private int itemsVisible;
    private int dividerColor;
    private int textColorOut;
    private int textColorCenter;
    private float lineSpacingMultiplier;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = view.findViewById(ids[i]);
            wheels[i] = wheel;
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            final int index = i;
            wheel.setFormatter(value -> labels[index] == null ? String.valueOf(value) : value + labels[index]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        }
    }

    private void onWheelChanged() {
        setPicker(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    /** Shows the given time (month zero-based), moved into the range and the month's days first. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, Math.max(startYear, Math.min(year, endYear)));
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.SECOND, s);
        if (startDate != null && c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        } else if (endDate != null && c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
        setWheel(0, startDate != null ? startDate.get(Calendar.YEAR) : startYear,
                endDate != null ? endDate.get(Calendar.YEAR) : endYear, c.get(Calendar.YEAR));
        setWheel(1, 1, 12, c.get(Calendar.MONTH) + 1);
        setWheel(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        setWheel(3, 0, 23, c.get(Calendar.HOUR_OF_DAY));
        setWheel(4, 0, 59, c.get(Calendar.MINUTE));
        setWheel(5, 0, 59, c.get(Calendar.SECOND));
    }

    private void setWheel(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(cyclic);
    }

    public String getTime() {
        return wheels[0].getValue() + "-" + wheels[1].getValue() + "-" + wheels[2].getValue() + " "
                + wheels[3].getValue() + ":" + wheels[4].getValue() + ":" + wheels[5].getValue();
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
        }
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
    }

    public boolean isLunarMode() {
        return lunarMode;
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] given = {year, month, day, hours, minutes, seconds};
        System.arraycopy(given, 0, labels, 0, 6);
        for (NumberPicker wheel : wheels) {
            wheel.invalidate();
        }
    }

    public void setTextXOffset(int year, int month, int day, int hours, int minutes, int seconds) {
        int[] given = {year, month, day, hours, minutes, seconds};
        System.arraycopy(given, 0, xOffsets, 0, 6);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setItemsVisible(int count) {
        this.itemsVisible = count;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }
}
