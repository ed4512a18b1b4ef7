// Stand-in for SVGAPlayer's SVGAImageView: an ImageView showing its drawable; no frames are rendered, so a playback with a loop count ends at once with onFinished (loops 0 never ends).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.SvgaCallback;

public class SVGAImageView extends ImageView {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private int loops;
    private boolean clearsAfterStop = true;
    private SvgaCallback callback;
    private boolean animating;
    private final Runnable finish = () -> {
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SvgaCallback getCallback() {
        return callback;
    }

    public void setCallback(SvgaCallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    /** Nothing is drawn frame by frame here, so there is nothing to clear on detach. */
    public void setClearsAfterDetached(boolean clearsAfterDetached) {
    }

    // startAnimation: nothing to play without a drawable.
    public void OooOo0() {
        HANDLER.removeCallbacks(finish);
        animating = loops == 0 && getDrawable() != null;
        if (loops > 0 && getDrawable() != null) {
            animating = true;
            HANDLER.post(finish);
        }
    }

    // stopAnimation(clear)
    public void OooOoo(boolean clear) {
        HANDLER.removeCallbacks(finish);
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    // stopAnimation()
    public void OooOoo0() {
        OooOoo(clearsAfterStop);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void stopAnimation() {
        OooOoo0();
    }

    public void stopAnimation(boolean clear) {
        OooOoo(clear);
    }
}
