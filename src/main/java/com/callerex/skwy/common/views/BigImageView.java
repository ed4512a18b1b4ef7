package com.callerex.skwy.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A full-screen picture that can be clipped to a mask rect and moved by an outer matrix, both animated (the
 * zoom in from / out to a thumbnail).
 */
public class BigImageView extends AppCompatImageView {

    private RectF mask;
    private final Matrix outer = new Matrix();
    private ValueAnimator maskAnimator;
    private ValueAnimator matrixAnimator;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clips the picture to target, from the current mask (or the whole view) over duration ms. */
    public void animateMaskTo(RectF target, long duration) {
        if (target == null) return; // nothing shown yet (the viewer closes before an image)
        if (maskAnimator != null) {
            maskAnimator.cancel();
        }
        final RectF from = mask != null ? new RectF(mask) : new RectF(0, 0, getWidth(), getHeight());
        final RectF to = new RectF(target);
        if (duration <= 0) {
            mask = to;
            invalidate();
            return;
        }
        maskAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        maskAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            mask = new RectF(from.left + (to.left - from.left) * f, from.top + (to.top - from.top) * f,
                    from.right + (to.right - from.right) * f, from.bottom + (to.bottom - from.bottom) * f);
            invalidate();
        });
        maskAnimator.start();
    }

    /** Moves the picture by target (applied over its own matrix) over duration ms. */
    public void animateOuterMatrixTo(Matrix target, long duration) {
        if (target == null) return;
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        outer.getValues(from);
        target.getValues(to);
        if (duration <= 0) {
            outer.setValues(to);
            invalidate();
            return;
        }
        final float[] now = new float[9];
        matrixAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        matrixAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                now[i] = from[i] + (to[i] - from[i]) * f;
            }
            outer.setValues(now);
            invalidate();
        });
        matrixAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (mask != null) {
            canvas.clipRect(mask);
        }
        canvas.concat(outer);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    public static class MathUtils {

        /** Where content of width x height lands in container under scaleType (CENTER_CROP, FIT_CENTER; else the container). */
        public static void computeScaleTypeRect(RectF container, float width, float height, ImageView.ScaleType scaleType,
                                                RectF result) {
            float scale;
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                scale = Math.max(container.width() / width, container.height() / height);
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
                scale = Math.min(container.width() / width, container.height() / height);
            } else {
                result.set(container);
                return;
            }
            float w = width * scale;
            float h = height * scale;
            result.set(container.centerX() - w / 2, container.centerY() - h / 2, container.centerX() + w / 2,
                    container.centerY() + h / 2);
        }

        /** The matrix mapping from onto to. */
        public static void computeRectMatrix(RectF from, RectF to, Matrix result) {
            result.setRectToRect(from, to, Matrix.ScaleToFit.FILL);
        }
    }
}
