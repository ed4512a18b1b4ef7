/*
 * Builds a centred horizontal row of heart views that all start empty, and lets callers fill some
 * of them through updateHealth. Each constructor calls buildHearts after the field initializers
 * have run, so the first build uses 3 hearts of 4dp spaced 2dp. updateHealth relies on the first
 * heartCount children being those hearts.
 */
package com.callerex.skwy.game.pub;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import androidx.annotation.Nullable;

public class GameHealthLayout extends LinearLayout {

    public int heartCount = 3;// 默认生命数为 3
    public int heartSize = 4;// 默认心形大小为 4dp
    public int heartSpacing = 2;// 默认心形间距为 2dp

    public GameHealthLayout(Context context) {
        super(context);
        buildHearts();
    }

    public GameHealthLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        buildHearts();
    }

    public GameHealthLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildHearts();
    }

    public GameHealthLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        buildHearts();
    }

    public final void buildHearts() {
        // Converts dp to pixels for the screen's density and truncates to int. At density 2.0, for
        // example, 4dp becomes 8px and 2dp becomes 4px.
        final int heartSizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heartSize, getContext().getResources().getDisplayMetrics());
        final int heartSpacingInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heartSpacing, getContext().getResources().getDisplayMetrics());
        for (int position = 0; position < heartCount; position++) {
            View heart = new View(getContext());
            heart.setBackgroundResource(R.drawable.bg_game_health_empty);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(heartSizeInPixels, heartSizeInPixels);
            // Only the gaps between hearts get a start margin, so n hearts span n*size +
            // (n-1)*spacing. With the defaults that is 3*4 + 2*2 = 16dp.
            if (position == 0) {
                layoutParams.setMarginStart(0);// 第一个心形不需要间距
            } else {
                layoutParams.setMarginStart(heartSpacingInPixels);
            }
            addView(heart, layoutParams);
        }
        setBackgroundResource(R.drawable.bg_game_health_layout);
        setGravity(Gravity.CENTER);
    }

    /**
     * Walks from the last child to the first, spending one point of health per heart. With 3
     * hearts and health 2, children 2 and 1 are filled and child 0 is left empty. Health at or
     * above heartCount fills every heart, and zero or negative health empties them all.
     */
    public void updateHealth(int health) {
        // 从右边进行刷新，游戏右对齐
        for (int i = heartCount - 1; i >= 0; i--) {
            View heart = getChildAt(i);
            if (health > 0)
                heart.setBackgroundResource(R.drawable.bg_game_health);
            else
                heart.setBackgroundResource(R.drawable.bg_game_health_empty);
            health--;
        }
    }
}
