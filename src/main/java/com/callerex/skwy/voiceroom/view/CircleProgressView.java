/*
 * Draws a countdown ring: a filled inner circle, a full track ring, and an arc whose sweep follows
 * the share of time left. Time only advances inside onDraw. Each draw subtracts the wall-clock
 * time since the previous draw and requests another draw while time remains, so the animation
 * drives the clock. When the remaining time reaches zero the timeout callback fires, and the tick
 * listener is fed the remaining milliseconds along the way. A countdown is started with
 * setCountDown, or resumed with setRestTime.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.callerex.skwy.R;

import unnamed.AppLogger;
import androidx.annotation.Nullable;
import com.callerex.skwy.R;
import unnamed.RoomHistoryCache;

/**
 * 自定义圆形进度条
 */
public class CircleProgressView extends View {
    /**
     * Default 40 matches the default sweep: 360 * 40 / 100 = 144 degrees.
     */
    public int progress = 40;
    public int sweepAngle = 144;
    public int backgroundColor;
    public int progressColor;
    public int arcColor;
    public int strokeWidth;
    public Paint paint;
    /**
     * Total countdown length in ms, the denominator for the arc. It must not be zero, or onDraw
     * divides by zero.
     */
    public int countDown = 5 * 1000;
    public int restTime = 5 * 1000;
    /**
     * Zero means no reference time yet: the next draw only records the current time and does not
     * subtract any.
     */
    public long lastTickTime = 0;
    public TickListener tickListener;
    public TimeoutCallback callback;
    /**
     * Static, so it is shared by every instance.
     */
    public static int maxProgress = 100;
    public Context context;
    /**
     * When true, the arc shows elapsed time instead of remaining time.
     */
    public boolean reverse;

    public interface TickListener {
        void onTick2(long mills);
    }

    public interface TimeoutCallback {
        void onTimeout();
    }

    public CircleProgressView(Context context) {
        this(context, null, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * With restTime 0 the arc collapses (or fills when reverse is set) and onDraw stops
     * re-invalidating.
     */
    public void resetTimer() {
        restTime = 0;
        lastTickTime = 0;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * For example, 40 gives a sweep of 144. With reverse set, 40 becomes 60 and gives 216.
     * Anything above 100 is clamped to a full 360.
     */
    private void setProgress(int progress) {
        if (reverse) {
            progress = 100 - progress;
        }
        if (progress > CircleProgressView.maxProgress) {
            this.progress = CircleProgressView.maxProgress;
            sweepAngle = 360;
        } else {
            this.progress = progress;
            sweepAngle = (360 * progress) / CircleProgressView.maxProgress;
        }
    }

    public final void initAttributes(AttributeSet attrs) {
        paint = new Paint();
        // The attributes are read by their index in the styleable array, so the indices 0 to 4
        // must follow its declaration order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        progressColor = attributes.getColor(2, getResources().getColor(R.color.colorPrimary));
        backgroundColor = attributes.getColor(0, getResources().getColor(R.color.colorPrimaryDark));
        arcColor = attributes.getColor(3, getResources().getColor(R.color.skwy_app_primary));
        // The default of 20 is in pixels, not dp.
        strokeWidth = attributes.getDimensionPixelOffset(1, 20);
        reverse = attributes.getBoolean(4, false);
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is taken from the width for both x and y, so the circle fits a view at least
        // as tall as it is wide.
        int center = getWidth() / 2;
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        int radius = center - strokeWidth;
        canvas.drawCircle(center, center, radius, paint);
        // The stroke is centred on arcRadius, so it spans from radius to center. For example,
        // width 200 and stroke 20 give center 100, radius 80 and arcRadius 90, so the ring covers
        // 80 to 100 and touches the edge.
        int arcRadius = radius + strokeWidth / 2;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(progressColor);
        paint.setAntiAlias(true);
        canvas.drawCircle(center, center, arcRadius, paint);
        long now = System.currentTimeMillis();
        // The first draw after a reset only anchors the clock. Later draws subtract the real time
        // that has passed.
        if (lastTickTime == 0) {
            lastTickTime = now;
        } else if (restTime > 0) {
            restTime -= now - lastTickTime;
            lastTickTime = now;
            // Clamping to 0 means this branch is not entered again, so the callback fires once per
            // countdown.
            if (restTime <= 0) {
                restTime = 0;
                if (callback != null) {
                    AppLogger.log(RoomHistoryCache.INSTANCE.getTag(), "执行：timeOut()");
                    callback.onTimeout();
                } else {
                    AppLogger.log(RoomHistoryCache.INSTANCE.getTag(), "callback == null");
                }
            }
        }
        // For example, restTime 2500 and countDown 5000 give 50, which is a 180-degree sweep.
        this.setProgress(restTime * 100 / countDown);
        paint.setColor(arcColor);
        RectF oval = new RectF(center - arcRadius, center - arcRadius, center + arcRadius, center + arcRadius);
        // Starting at -90 puts the arc's origin at 12 o'clock, and it grows clockwise.
        canvas.drawArc(oval, -90, sweepAngle, false, paint);
        // The tick fires only when the remaining ms is not an exact multiple of 100, so it never
        // fires at 0.
        if (tickListener != null && restTime % 100 > 0) {
            tickListener.onTick2(restTime);
        }
        // Requesting another draw keeps the countdown running. Once restTime is 0 the view stays
        // still until a new time is set.
        if (restTime > 0) {
            this.invalidate();
        }
    }

    public void setCallback(TimeoutCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets both the total and the remaining time, then restarts clock anchoring on the next draw.
     */
    public void setCountDown(int time) {
        countDown = time;
        restTime = time;
        lastTickTime = 0;
        this.invalidate();
    }

    public void setOnTimerCall(TickListener listener) {
        this.tickListener = listener;
    }

    /**
     * countDown is left unchanged, so the arc shows the new remaining time as a share of the
     * previous total.
     */
    public void setRestTime(int restTime) {
        this.restTime = restTime;
        lastTickTime = 0;
        this.invalidate();
    }
}
