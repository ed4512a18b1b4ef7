// Stand-in for the ShapeView library's ShapeDrawableBuilder: collects fill, stroke and corners and sets them as the view's background.
package com.hjq.shape.builder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] solidGradientColors;
    private ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private int strokeColor;
    private int[] strokeGradientColors;
    private ShapeGradientOrientation strokeGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    private int strokeSize;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        solidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientOrientation(ShapeGradientOrientation orientation) {
        strokeGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        return this;
    }

    public float getTopLeftRadius() {
        return topLeftRadius;
    }

    public float getTopRightRadius() {
        return topRightRadius;
    }

    public float getBottomLeftRadius() {
        return bottomLeftRadius;
    }

    public float getBottomRightRadius() {
        return bottomRightRadius;
    }

    public void intoBackground() {
        view.setBackground(new Shape(this));
    }

    private static Shader gradient(int[] colors, ShapeGradientOrientation orientation, RectF r) {
        if (colors == null || colors.length < 2) {
            return null;
        }
        boolean horizontal = orientation == ShapeGradientOrientation.LEFT_TO_RIGHT;
        return new LinearGradient(r.left, r.top, horizontal ? r.right : r.left, horizontal ? r.top : r.bottom,
                colors, null, Shader.TileMode.CLAMP);
    }

    // Draws the builder's state as it was when intoBackground was called.
    private static final class Shape extends Drawable {
        private final int solidColor;
        private final int[] solidColors;
        private final ShapeGradientOrientation solidOrientation;
        private final int strokeColor;
        private final int[] strokeColors;
        private final ShapeGradientOrientation strokeOrientation;
        private final int strokeSize;
        private final float[] radii;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();

        Shape(ShapeDrawableBuilder b) {
            solidColor = b.solidColor;
            solidColors = b.solidGradientColors;
            solidOrientation = b.solidGradientOrientation;
            strokeColor = b.strokeColor;
            strokeColors = b.strokeGradientColors;
            strokeOrientation = b.strokeGradientOrientation;
            strokeSize = b.strokeSize;
            radii = new float[]{b.topLeftRadius, b.topLeftRadius, b.topRightRadius, b.topRightRadius,
                    b.bottomRightRadius, b.bottomRightRadius, b.bottomLeftRadius, b.bottomLeftRadius};
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float half = strokeSize / 2f;
            rect.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(gradient(solidColors, solidOrientation, rect));
            paint.setColor(solidColors != null && solidColors.length == 1 ? solidColors[0] : solidColor);
            if (paint.getShader() != null) {
                paint.setColor(0xFF000000);
            }
            canvas.drawPath(path, paint);
            if (strokeSize > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeSize);
                paint.setShader(gradient(strokeColors, strokeOrientation, rect));
                paint.setColor(paint.getShader() != null ? 0xFF000000 : strokeColor);
                canvas.drawPath(path, paint);
            }
        }

        /**
         * This stub ignores alpha and colour filters, so any alpha or tint applied to the drawable
         * changes nothing, unlike the contract Drawable sets for these methods.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
