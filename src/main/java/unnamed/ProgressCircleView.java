/*
 * Draws a fixed-size progress indicator: a filled white pie wedge whose angle follows progress out
 * of max, inside a white ring. The selection callbacks supply the values: onItemSelected sets
 * progress and redraws, and onItemDeselected sets max. The wedge draws nothing until onSizeChanged
 * has set the arc bounds, because they start as an empty rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class ProgressCircleView extends View implements ItemSelectionListener {
    public Paint fillPaint;
    public Paint strokePaint;
    public RectF arcBounds;
    public int progress = 0, max = 100;

    public ProgressCircleView(Context context) {
        super(context);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(ScreenUtils.dpToPx(.1f, getContext()));
        fillPaint.setColor(Color.WHITE);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ScreenUtils.dpToPx(2, getContext()));
        strokePaint.setColor(Color.WHITE);

        arcBounds = new RectF();
    }

    @Override
    public void onItemSelected(int item) {
        progress = item;
        invalidate();
    }

    @Override
    public void onItemDeselected(int item) {
        // Nothing is invalidated here, so a new max shows only on the next redraw.
        max = item;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For example, progress 25 of max 100 gives 90 degrees; starting at 270, the wedge runs
        // clockwise from the top, and useCenter true closes it into a pie slice.
        final float sweep = (float) progress * 360f / (float) max;
        canvas.drawArc(arcBounds, 270, sweep, true, fillPaint);

        final int padding = ScreenUtils.dpToPx(4, getContext());
        // The ring's radius is half the width minus 4dp, the same inset used for the wedge bounds.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - padding, strokePaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int dimen = ScreenUtils.dpToPx(40, getContext());
        // Ignores the measure specs and always takes a 40dp square.
        setMeasuredDimension(dimen, dimen);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final int padding = ScreenUtils.dpToPx(4, getContext());
        arcBounds.set(padding, padding, w - padding, h - padding);
    }
}
