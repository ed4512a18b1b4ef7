/*
 * SVGA view that serves as its own callback. Becoming visible sets a single loop with no clearing
 * after stop and calls OooOo0(). Finishing hides the view, and hiding calls OooOoo(false).
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SvgaCallback;

public class YDSvgaView extends SVGAImageView implements SvgaCallback {
    public YDSvgaView(@NonNull Context context) {
        super(context);
    }

    public YDSvgaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YDSvgaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinished() {
        // Goes through the setVisibility override below.
        setVisibility(View.GONE);
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            OooOoo(false);
        } else {
            // An existing callback is kept, so an outside listener is not replaced by this view.
            if (getCallback() == null) {
                setCallback(this);
            }
            setClearsAfterStop(false);
            setLoops(1);
            OooOo0();
        }
    }
}
