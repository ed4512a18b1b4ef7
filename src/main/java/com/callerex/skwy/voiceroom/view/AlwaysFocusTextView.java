/*
 * Makes a text view that always reports itself as focused. Focus-dependent TextView behaviour,
 * such as marquee scrolling, then runs without the view actually holding focus.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AlwaysFocusTextView extends AppCompatTextView {

    public AlwaysFocusTextView(@NotNull Context context) {
        super(context);
    }

    public AlwaysFocusTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysFocusTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true regardless of real focus state.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
