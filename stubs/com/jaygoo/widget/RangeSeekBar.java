// Stand-in for RangeSeekBar, single thumb: a track from min to max snapped to the steps; dragging or setProgress reports the value to the listener; step drawables mark the steps.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import unnamed.RangeChangeListener;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBarState state = new SeekBarState();
    private final float radius;
    private float min;
    private float max = 100;
    private int steps;
    private List<Integer> stepsDrawable;
    private RangeChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The rsb_ attributes in attrs are ignored here, unlike the library, which reads its look and
     * range from them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * There is no check that max exceeds min, unlike the library, which throws
     * IllegalArgumentException when it doesn't.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        state.value = clamp(state.value);
        invalidate();
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStepsDrawable(List<Integer> stepsDrawable) {
        this.stepsDrawable = stepsDrawable;
        invalidate();
    }

    public float getMaxProgress() {
        return max;
    }

    /**
     * This gives one element for the single thumb, where the library gives two, left and right.
     */
    public SeekBarState[] getRangeSeekBarState() {
        return new SeekBarState[]{state};
    }

    public void setProgress(float value) {
        update(value, false);
    }

    private void update(float value, boolean fromUser) {
        state.value = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, state.value, state.value, fromUser);
        }
    }

    private float clamp(float value) {
        value = Math.max(min, Math.min(max, value));
        if (steps > 0 && max > min) {
            float step = (max - min) / steps;
            value = min + Math.round((value - min) / step) * step;
        }
        return value;
    }

    private float xOf(float value) {
        float fraction = max > min ? (value - min) / (max - min) : 0;
        return radius + fraction * (getWidth() - 2 * radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(radius, y - radius / 4, getWidth() - radius, y + radius / 4, paint);
        if (stepsDrawable != null && steps > 0) {
            for (int i = 0; i <= steps && i < stepsDrawable.size(); i++) {
                Drawable d = getContext().getDrawable(stepsDrawable.get(i));
                if (d != null) {
                    int x = (int) xOf(min + (max - min) * i / steps);
                    d.setBounds(x - (int) radius, (int) (y - radius), x + (int) radius, (int) (y + radius));
                    d.draw(canvas);
                }
            }
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(xOf(state.value), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius) {
            return false;
        }
        float value = min + (event.getX() - radius) / (getWidth() - 2 * radius) * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                update(value, true);
                break;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                break;
            default:
                update(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                break;
        }
        return true;
    }
}
