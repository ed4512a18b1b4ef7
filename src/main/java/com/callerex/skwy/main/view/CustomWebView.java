/*
 * Forwards each scroll change to one optional listener, passing only the new x and y offsets.
 * Setting a new listener replaces the old one, and null stops the calls.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that reports its scrolling. */
public class CustomWebView extends WebView {

    public interface ScrollListener {
        void onScrollChanged(int x, int y);
    }

    private ScrollListener scrollListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(ScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so WebView's own scroll handling is finished before the listener sees
        // the new offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t);
        }
    }
}
