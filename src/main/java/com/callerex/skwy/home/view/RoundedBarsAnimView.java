/*
 * Draws three rounded white bars whose heights step through a repeating cycle, one step every 80
 * ms. The tick runnable advances the frame and reposts itself only while the view is shown.
 * onVisibilityChanged restarts the tick when the view becomes shown, and detaching from the window
 * cancels it. onDraw turns the frame count into a height share for each bar.
 */
package com.callerex.skwy.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "someone is talking" mark on a talk room card: three rounded bars whose heights rise and fall while the view is
 * shown.
 */
public class RoundedBarsAnimView extends View {
    private static final int BARS = 3;
    private static final long FRAME_MS = 80;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int frame;

    public RoundedBarsAnimView(Context context) {
        this(context, null);
    }

    public RoundedBarsAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Once the view is no longer shown, the loop stops by not reposting. Only onVisibilityChanged
     * starts it again.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            if (isShown()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing any pending tick first keeps at most one tick queued, so repeated visibility
        // changes do not speed up the animation.
        removeCallbacks(tick);
        if (isShown()) {
            postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Five equal slots, with bars in slots 0, 2 and 4. Example: a width of 50 gives bars 10
        // wide at left 0, 20 and 40. A corner radius of half the width rounds the ends fully.
        float width = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // each bar runs through 8 heights, a third of a cycle after the one before it
            int step = (frame + i * 3) % 8;
            // Step 0 to 4 rises and 4 to 8 falls, giving shares from 0.3 to 1. Example at frame 0:
            // steps 0, 3 and 6 give shares 0.3, 0.825 and 0.65.
            float share = 0.3f + 0.7f * (step < 4 ? step : 8 - step) / 4f;
            float left = i * width * 2;
            bar.set(left, getHeight() * (1 - share), left + width, getHeight());
            canvas.drawRoundRect(bar, width / 2, width / 2, paint);
        }
    }
}
