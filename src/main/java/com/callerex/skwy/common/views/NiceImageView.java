/*
 * Draws the image clipped to a rounded rectangle over the whole view, then strokes an optional
 * border on top. The setters convert dp to pixels, store the values and invalidate; onDraw reads
 * them on every frame, so they can be called in any order.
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

/** An image with rounded corners and an optional border; radius and border width are in dp. */
public class NiceImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Multiplies by the screen density, so 8 dp at density 3.0 gives 24 px.
     */
    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(int radiusDp) {
        cornerRadius = dp(radiusDp);
        invalidate();
    }

    public void setBorderWidth(int widthDp) {
        borderWidth = dp(widthDp);
        borderPaint.setStrokeWidth(borderWidth);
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
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Saving and restoring the canvas limits the clip to the image, so the border drawn
        // afterwards is not cut by it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centred on its outline, so shrinking the rectangle by half the width
            // keeps the whole stroke inside the view; a 2 dp border at density 3.0 is 6 px wide
            // and moves the outline 3 px in.
            float half = borderWidth / 2f;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
