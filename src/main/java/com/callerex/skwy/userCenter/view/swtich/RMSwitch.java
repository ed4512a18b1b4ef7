/*
 * Draws a pill switch from drawables built in code: a fully rounded background colored by the
 * checked flag and an oval toggle in toggleColor. setupSwitchCustomAttributes reads the flags and
 * three colors from a TypedArray and ends with refreshSwitch, which moves the toggle and redraws.
 * Every state change passes through setChecked; only toggle also notifies the listener.
 */
package com.callerex.skwy.userCenter.view.swtich;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.callerex.skwy.R;

/** A two-state on/off switch; the listener hears the user's toggles. */
public class RMSwitch extends RMAbstractSwitch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RMSwitch switchView, boolean isChecked);
    }

    private boolean checked;
    private int bkgCheckedColor;
    private int bkgNotCheckedColor;
    private int toggleColor;
    private OnCheckedChangeListener listener;

    public RMSwitch(Context context) {
        this(context, null);
    }

    public RMSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] getTypedArrayResource() {
        return R.styleable.RMSwitch;
    }

    @Override
    public void setupSwitchCustomAttributes(TypedArray a) {
        // Absent attributes default to unchecked, enabled, forced aspect ratio, the app primary
        // color when checked, a fixed grey when not, and a white toggle.
        checked = a.getBoolean(R.styleable.RMSwitch_rmChecked, false);
        switchEnabled = a.getBoolean(R.styleable.RMSwitch_rmEnabled, true);
        forceAspectRatio = a.getBoolean(R.styleable.RMSwitch_rmForceAspectRatio, true);
        bkgCheckedColor = a.getColor(R.styleable.RMSwitch_rmBkgCheckedColor,
                ContextCompat.getColor(getContext(), R.color.skwy_app_primary));
        bkgNotCheckedColor = a.getColor(R.styleable.RMSwitch_rmBkgNotCheckedColor, Color.parseColor("#E5E5E5"));
        toggleColor = a.getColor(R.styleable.RMSwitch_rmToggleColor, Color.WHITE);
        refreshSwitch();
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSwitchStandardWidth() {
        // 44 by 24 dp converted to pixels and truncated: at density 2.0 that is 88 by 48.
        return (int) (44 * density());
    }

    @Override
    public int getSwitchStandardHeight() {
        return (int) (24 * density());
    }

    @Override
    public float getSwitchAspectRatio() {
        // Uses the truncated pixel sizes, so it can drift from 44/24: at density 1.3 it is 57/31,
        // about 1.839, not about 1.833.
        return getSwitchStandardWidth() / (float) getSwitchStandardHeight();
    }

    @Override
    public Drawable getSwitchCurrentBkgDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(1000f);
        // Built fresh on each call, so the color follows checked at that moment.
        d.setColor(checked ? bkgCheckedColor : bkgNotCheckedColor);
        return d;
    }

    @Override
    public Drawable getSwitchCurrentToggleDrawable() {
        return null;
    }

    @Override
    public Drawable getSwitchCurrentToggleBkgDrawable() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(toggleColor);
        return d;
    }

    @Override
    public void refreshSwitch() {
        // The background fills the switch and FIT_XY stretches the pill to those bounds.
        RelativeLayout.LayoutParams bkg = (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
        bkg.width = LayoutParams.MATCH_PARENT;
        bkg.height = LayoutParams.MATCH_PARENT;
        backgroundImage.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams toggle = (RelativeLayout.LayoutParams) toggleImage.getLayoutParams();
        toggle.height = LayoutParams.MATCH_PARENT;
        // Both side rules are cleared first; a RelativeLayout child keeping ALIGN_PARENT_LEFT and
        // ALIGN_PARENT_RIGHT together is stretched across the width.
        removeLayoutRules(toggle, new int[]{ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT});
        toggle.addRule(checked ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT);
        toggleImage.setLayoutParams(toggle);
        updateDrawables();
    }

    @Override
    public void setChecked(boolean checked) {
        // Stores before refreshing because refreshSwitch and the drawables read checked; swapped,
        // the old state would be drawn. No listener is called here.
        this.checked = checked;
        refreshSwitch();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // The listener hears the already inverted value after the refresh, e.g. from off it gets
        // true.
        setChecked(!checked);
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void setState(int state) {
        // Any state other than STATE_ON turns the switch off.
        setChecked(state == STATE_ON);
    }

    @Override
    public int getState() {
        return checked ? STATE_ON : STATE_OFF;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
