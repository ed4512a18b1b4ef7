/*
 * Draws a horizontal, centred row of stars that all use one drawable, with count, size and spacing
 * taken from XML attributes or from setStartCount. The constructor reads the styled attributes
 * once and builds the row only if the count is positive, and each later count change rebuilds
 * every child.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

public class StarsLevelView extends LinearLayout {

    public static final int MAX_STARS = 5;
    public int starCount;
    public int starSize;
    public int starSpacing;
    public Drawable starDrawable;

    public StarsLevelView(Context context) {
        this(context, null);
    }

    public StarsLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarsLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarsLevelView);
        initAttributes(typedArray);
        typedArray.recycle();
    }

    public ImageView createStarView(int index) {
        // The first star has no left margin and each later one gets starSpacing, so 3 stars of
        // size 20 with spacing 4 span 3*20 + 2*4 = 68 pixels.
        LayoutParams layoutParams = new LayoutParams(starSize, starSize);
        ImageView starView = new ImageView(getContext());

        layoutParams.setMargins(0, 0, 0, 0);
        if (index > 0) {
            layoutParams.setMargins(starSpacing, 0, 0, 0);
        }

        starView.setLayoutParams(layoutParams);
        starView.setImageDrawable(starDrawable);

        return starView;
    }

    public final void initAttributes(TypedArray ta) {
        // Attributes are read by raw index into R.styleable.StarsLevelView, so these indices must
        // follow the styleable's declared order.
        starCount = ta.getInt(3, 0);
        starSize = ta.getDimensionPixelSize(0, 0);
        starSpacing = ta.getDimensionPixelSize(1, 0);
        starDrawable = ta.getDrawable(2);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        if (starCount > 0) {
            buildStars();
        }
    }

    public void buildStars() {
        removeAllViews();
        // Counts above 5 are written back, so setStartCount(7) draws five stars and leaves
        // starCount at 5; zero or negative counts leave the row empty.
        if (starCount > MAX_STARS) {
            starCount = MAX_STARS;
        }

        int N = starCount;
        for (int i = 0; i < N; i++) {
            addView(createStarView(i));
        }
    }

    public void setStartCount(int count) {
        this.starCount = count;
        buildStars();
    }
}
