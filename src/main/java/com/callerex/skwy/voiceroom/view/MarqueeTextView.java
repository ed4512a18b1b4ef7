/*
 * Sets the text up in the constructor as an endless single-line marquee, and reports itself as
 * always focused so the scrolling keeps going.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls when it is too long, without needing focus. */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while the view is focused or selected; returning true here,
        // together with setSelected, keeps it running even when another view holds focus.
        return true;
    }
}
