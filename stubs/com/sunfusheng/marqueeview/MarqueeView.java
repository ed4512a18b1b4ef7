// Stand-in for MarqueeView: shows the given lines one at a time, moving to the next every few seconds while attached.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    /**
     * Unlike the library's view, no in or out animation is set, so each line swaps in without
     * sliding.
     */
    public void startWithList(List<? extends CharSequence> messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (CharSequence message : messages) {
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setSingleLine();
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL);
            addView(text);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
