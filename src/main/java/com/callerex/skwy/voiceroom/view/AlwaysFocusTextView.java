package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Nullable3;
import unnamed.NonNull2;

public final class AlwaysFocusTextView extends AppCompatTextView {

    public AlwaysFocusTextView(@NonNull2 Context context) {
        super(context);
    }

    public AlwaysFocusTextView(@NonNull2 Context context, @Nullable3 AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysFocusTextView(@NonNull2 Context context, @Nullable3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always reporting focus lets TextView features that need focus, such as a marquee, run
     * without the view really holding it.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
