/*
 * Clips an ImageView's drawable to a superellipse and can add a border stroke and a drop shadow.
 * In onDraw it first gets a clip path and a border path from getClipPath and getBorderPath. These
 * rebuild through createSuperellipsePath when the size, exponent or border width differs from the
 * last recorded values. It then draws the shadow from the clip shape, clips the canvas so the
 * superclass draws the image inside it, and strokes the border on top. Setters that change the
 * shape clear both cached paths, and onSizeChanged clears them as well.
 */
package com.callerex.skwy.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.callerex.skwy.R;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 椭圆、超椭圆图片控件，指数可动态调整，支持描边，四周阴影
 */
public final class EllipseImageView extends AppCompatImageView {

    @NotNull
    public final Path clipPath = new Path();

    @NotNull
    public final Path borderPath = new Path();

    /**
     * The exponent n in |x/a|^n + |y/b|^n = 1. A value of 2 gives an ellipse, and larger values
     * push the outline toward a rounded rectangle.
     */
    public float exponent = 5;

    /**
     * Also used as the inset for both paths: the outline is pulled in by half this width, so the
     * centred stroke stays inside the view.
     */
    public float borderWidth;


    @NotNull
    public final Paint borderPaint;
    @NotNull
    public final Paint shadowPaint;

    // 阴影属性
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;

    // 缓存相关变量
    public @Nullable Path cachedClipPath;
    /**
     * One set of last-used parameters serves both caches. They stay consistent because
     * invalidateCachedPaths always clears both paths together whenever a shape input changes.
     */
    public float lastWidth;
    public float lastHeight;
    public float lastExponent;
    public float lastBorderWidth;

    public @Nullable Path cachedBorderPath;

    @JvmOverloads
    public EllipseImageView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public EllipseImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public EllipseImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 初始化画笔
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化阴影画笔
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.EllipseImageView);

            // Indices are positional into R.styleable.EllipseImageView. The exponent falls back to
            // 5 and the border width to 0 when the attribute is absent.
            exponent = ta.getFloat(2, 5f);
            borderWidth = ta.getDimension(1, 0f);

            // 设置描边颜色
            int borderColor = ta.getColor(0, Color.TRANSPARENT);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);

            // 读取阴影属性
            shadowColor = ta.getColor(3, Color.TRANSPARENT);
            shadowRadius = ta.getDimension(6, 0f);
            shadowDx = ta.getDimension(4, 0f);
            shadowDy = ta.getDimension(5, 0f);

            // 如果设置了阴影，使用软件绘制层以支持阴影效果
            if (shadowRadius > 0) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            }

            ta.recycle();
        }
    }

    public final Path createSuperellipsePath(float width, float height, float exponent, float offsetX, float offsetY) {
        Path path = new Path();
        // The loop takes 101 samples, i from 0 to 100, so the last point repeats the first at t =
        // 2π and close() joins them.
        int points = 100;
        // The semi-axes shrink by the offset on each side. For example, a 100x100 view with border
        // width 4 (offset 2) gives a = b = 48 around the centre 50,50.
        float a = (width - 2 * offsetX) / 2;
        float b = (height - 2 * offsetY) / 2;
        float centerX = width / 2;
        float centerY = height / 2;

        for (int i = 0; i <= points; i++) {
            float t = (float) (2 * Math.PI * i / points);
            float cosT = (float) Math.cos(t);
            float sinT = (float) Math.sin(t);

            // signum restores the quadrant sign because pow is applied to the absolute value,
            // which keeps the base non-negative. With exponent 2 the power is 1 and the curve is a
            // plain ellipse; at t = 0 the point is (centerX + a, centerY).
            float x = a * Math.signum(cosT) * (float) Math.pow(Math.abs(cosT), 2f / exponent);
            float y = b * Math.signum(sinT) * (float) Math.pow(Math.abs(sinT), 2f / exponent);

            float finalX = centerX + x;
            float finalY = centerY + y;

            if (i == 0) {
                path.moveTo(finalX, finalY);
            } else {
                path.lineTo(finalX, finalY);
            }
        }
        path.close();
        return path;
    }

    // 清除缓存的路径
    public final void invalidateCachedPaths() {
        cachedClipPath = null;
        cachedBorderPath = null;
    }

    // 获取剪切路径
    public final Path getClipPath(float width, float height, float exponent, float borderWidth) {
        if (cachedClipPath == null ||
                lastWidth != width ||
                lastHeight != height ||
                lastExponent != exponent ||
                lastBorderWidth != borderWidth) {

            // 重新创建剪切路径
            cachedClipPath = createSuperellipsePath(width, height, exponent, borderWidth / 2, borderWidth / 2);

            // 更新缓存参数
            updateCachedParams(width, height, exponent, borderWidth);
        }

        return cachedClipPath;
    }

    // 获取描边路径
    public final Path getBorderPath(float width, float height, float exponent, float borderWidth) {
        if (cachedBorderPath == null ||
                lastWidth != width ||
                lastHeight != height ||
                lastExponent != exponent ||
                lastBorderWidth != borderWidth) {

            // 重新创建描边路径
            cachedBorderPath = createSuperellipsePath(width, height, exponent, borderWidth / 2, borderWidth / 2);

            // 更新缓存参数
            updateCachedParams(width, height, exponent, borderWidth);
        }

        return cachedBorderPath;
    }

    // 更新缓存参数
    public final void updateCachedParams(float width, float height, float exponent, float borderWidth) {
        lastWidth = width;
        lastHeight = height;
        lastExponent = exponent;
        lastBorderWidth = borderWidth;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        if (width <= 0 || height <= 0) return;

        // 获取裁剪路径和描边路径
        Path clipShape = getClipPath(width, height, exponent, borderWidth);
        Path borderShape = getBorderPath(width, height, exponent, borderWidth);

        // 先绘制阴影
        if (shadowRadius > 0 && shadowColor != Color.TRANSPARENT) {
            // 创建阴影路径
            Path shadowPath = new Path(clipShape);
            shadowPaint.setColor(shadowColor);
            shadowPaint.setStyle(Paint.Style.FILL);
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            canvas.drawPath(shadowPath, shadowPaint);
        }

        // 保存当前画布状态
        int saveCount = canvas.save();

        // 裁剪图像
        clipPath.reset();
        clipPath.set(clipShape);
        canvas.clipPath(clipPath);

        // 绘制裁剪后的图像
        super.onDraw(canvas);

        // 恢复画布状态
        canvas.restoreToCount(saveCount);

        // 最后绘制描边
        if (borderWidth > 0 && borderPaint.getColor() != Color.TRANSPARENT) {
            borderPath.reset();
            borderPath.set(borderShape);
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 尺寸变化时清除缓存
        invalidateCachedPaths();
    }

    public final void setExponent(float exponent) {
        if (this.exponent != exponent) {
            this.exponent = exponent;
            invalidateCachedPaths(); // 清除缓存
            invalidate();
        }
    }

    /**
     * The paint's stroke width is updated together with the field, because the stroke width and
     * the path inset must stay equal.
     */
    public final void setBorderWidth(float borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            borderPaint.setStrokeWidth(borderWidth);
            invalidateCachedPaths(); // 清除缓存
            invalidate();
        }
    }

    public final void setBorderColor(int color) {
        if (borderPaint.getColor() != color) {
            borderPaint.setColor(color);
            invalidate(); // 只重绘，不需要清除缓存
        }
    }

    /**
     * Unlike the constructor, this does not call setShadowLayer itself. onDraw reapplies the
     * shadow layer on every draw, so the new values take effect after invalidate. A radius of 0 or
     * less switches the view to a hardware layer.
     */
    public final void setShadow(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;

        if (shadowRadius > 0) {
            // 使用软件绘制层以支持阴影效果
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        } else {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        invalidate();
    }
}
