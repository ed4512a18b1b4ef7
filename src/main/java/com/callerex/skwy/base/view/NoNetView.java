/*
 * Text view built in code that shows the network-failure string centered, in 12sp white text on
 * the app's primary color. Only a Context constructor exists, and XML inflation needs a (Context,
 * AttributeSet) one.
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.R;

import unnamed.SkwyCommonUtils;

public class NoNetView extends AppCompatTextView {
    public NoNetView(Context context) {
        super(context);
        applyStyle();
    }

    private void applyStyle() {
        setText(R.string.text_network_fail);
        // The size is in sp units, so it scales with the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
        setGravity(Gravity.CENTER);
    }
}
