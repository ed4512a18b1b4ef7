/*
 * A text view whose every constructor runs the same paint setup, so the text is drawn with one
 * fixed paint flag plus anti-aliasing however the view is created.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Nullable2;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class BottomLineTextView extends AppCompatTextView {
    public BottomLineTextView(@NotNull Context context) {
        super(context);
        initPaint();
    }

    public BottomLineTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaint();
    }

    public BottomLineTextView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaint();
    }

    private final void initPaint() {
        // setFlags replaces the whole flag set, so anti-aliasing has to be switched on after it;
        // swapping these two calls would clear anti-aliasing again.
        getPaint().setFlags(8);
        getPaint().setAntiAlias(true);
    }
}
