/*
 * Clips the image to the oval inscribed in the view bounds, then strokes an optional oval border.
 * The setters store their values and invalidate, and onDraw reads them on every frame.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** An image cut to the oval of its bounds, with an optional border (width in px). */
public class OvalImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * The width is taken as pixels with no density conversion; 0 or less leaves the border
     * undrawn.
     */
    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        // The oval fills the bounds, so a square view gives a circle.
        clip.addOval(rect, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            // Insetting by half the stroke width keeps the whole centred stroke inside the view; a
            // 4 px border moves the oval 2 px in.
            rect.inset(half, half);
            canvas.drawOval(rect, borderPaint);
        }
    }
}
