/*
 * Clips a ConstraintLayout and its children to a rounded rectangle. The corner radius comes from
 * the layout attribute or the setters, and the outline provider reads roundRadius each time the
 * outline is rebuilt. Changing the field and calling invalidateOutline is therefore enough to
 * redraw the corners.
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import kotlin.jvm.JvmOverloads;

public final class RoundConstraintLayout extends ConstraintLayout {
    public float roundRadius;

    @JvmOverloads
    public RoundConstraintLayout(final Context context) {
        this(context, null);
    }

    @JvmOverloads
    public RoundConstraintLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public RoundConstraintLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundConstraintLayout, 0, 0);
        // Index 0 is the styleable's first attribute; if it is absent the radius is 0, giving
        // square corners.
        roundRadius = a.getDimension(0, 0F);
        a.recycle();

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setRoundRadiusDp(final float radiusDp) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // E.g. 8 dp at density 3.0 becomes 24 px.
        setRoundRadiusPx(radiusDp * displayMetrics.density);
    }

    public void setRoundRadiusPx(final float radiusPx) {
        this.roundRadius = radiusPx;
        invalidateOutline();
    }
}
