/*
 * Measures as usual, then replaces the width with the measured height; the constructors only
 * forward to the parent.
 */
package com.callerex.skwy.userCenter.view.swtich;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView as wide as it is high (the switch's toggle). */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height wins: with a spec 48 px high and 200 px wide the view ends up 48 by 48, ignoring
        // the width spec.
        int size = getMeasuredHeight();
        setMeasuredDimension(size, size);
    }
}
