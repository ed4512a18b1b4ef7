package com.callerex.skwy.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what a user sees in one part of a screen. */
public final class Find {
    private Find() {
    }

    /** The first visible TextView under view showing text, or null. */
    public static TextView text(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
