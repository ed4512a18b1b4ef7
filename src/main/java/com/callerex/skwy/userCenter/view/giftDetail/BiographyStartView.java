/*
 * Draws a horizontal, centered row of star images in which the first starCount of totalCount are
 * filled. Styled attributes supply the star size, the spacing and the filled and unfilled
 * drawables once, at construction. setCount only stores the counts and updateStars rebuilds the
 * children from them, so a change shows only after updateStars.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

public class BiographyStartView extends LinearLayout {

    public Drawable unfilledDrawable;
    public Drawable filledDrawable;
    /**
     * Pixel values taken from attributes; 0 when an attribute is absent.
     */
    public int itemSize, itemSpacing;
    public int totalCount;
    /**
     * Stars at positions below this use the filled drawable; if it is at least totalCount, every
     * star is filled.
     */
    public int starCount;

    public BiographyStartView(Context context) {
        this(context, null);
    }

    public BiographyStartView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BiographyStartView(final Context context, final AttributeSet attrs,
                              final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BiographyStartView);
        readAttributes(ta);
        // The values have already been copied into fields, so the TypedArray can be recycled here.
        ta.recycle();
    }

    public ImageView createStarView(int position, final Drawable drawable) {
        LayoutParams starParams = new LayoutParams(itemSize, itemSize);
        final ImageView starView = new ImageView(getContext());
        starParams.setMargins(0, 0, 0, 0);

        // Only stars after the first get a left margin, so the spacing falls between stars and not
        // before the first one.
        if (position > 0) {

            starParams.setMargins(itemSpacing, 0, 0, 0);
        }

        starView.setLayoutParams(starParams);
        starView.setImageDrawable(drawable);
        return starView;
    }


    public final void readAttributes(TypedArray ta) {
        // styleable indices: 0 unfilled drawable, 1 item size, 2 item spacing, 3 filled drawable
        itemSize = ta.getDimensionPixelSize(1, 0);
        itemSpacing = ta.getDimensionPixelSize(2, 0);
        unfilledDrawable = ta.getDrawable(0);
        filledDrawable = ta.getDrawable(3);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void updateStars() {
        // Old stars are removed first so repeated calls do not pile up children. Example:
        // totalCount 5 and starCount 2 give two filled stars, then three unfilled.
        removeAllViews();
        for (int i = 0; i < totalCount; i++) {
            if (i < starCount) {
                addView(createStarView(i, filledDrawable));
            } else {
                addView(createStarView(i, unfilledDrawable));
            }
        }
    }

    /**
     * Only stores the counts; call updateStars to redraw.
     */
    public void setCount(int totalCount, int starCount) {
        this.totalCount = totalCount;
        this.starCount = starCount;
    }
}
