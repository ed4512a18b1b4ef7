package com.callerex.skwy.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view of the gradient-text layouts; their layouts give it no gradient attributes. */
public class ShapeGradientTextView extends AppCompatTextView {

    public ShapeGradientTextView(Context context) {
        super(context);
    }

    public ShapeGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
