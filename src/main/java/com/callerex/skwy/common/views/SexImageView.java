/*
 * Shows a gender icon for a numeric sex code and hides itself for any other value.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.callerex.skwy.R;

import androidx.annotation.Nullable;

public class SexImageView extends AppCompatImageView {

    public static final short SEX_MALE = 1;
    public static final short SEX_FEMALE = 2;

    public SexImageView(Context context) {
        super(context);
    }

    public SexImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SexImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 shows ic_male and 2 shows ic_female, and both make the view visible. Any other code sets
     * it GONE, which takes no layout space and leaves the previous image resource in place.
     */
    public void setSex(int sex) {
        if (sex == SEX_MALE) {
            setImageResource(R.mipmap.ic_male);
            setVisibility(View.VISIBLE);
            return;
        }
        if (sex == SEX_FEMALE) {
            setImageResource(R.mipmap.ic_female);
            setVisibility(View.VISIBLE);
            return;
        }
        setVisibility(View.GONE);
    }
}
