/*
 * Wraps a drawable and draws a soft rounded shadow around it, extending 1.5 times as far
 * vertically as horizontally. Shadow sizes are rounded to even values and the corner radius to a
 * whole number. Changing either, or the bounds, sets dirtyBounds. The next draw then insets the
 * content rectangle by the shadow, passes it to the wrapped drawable, rebuilds the corner path and
 * gradients, and paints the corner and edge shadows before the wrapped drawable. getPadding,
 * getMinWidth and getMinHeight report the room the shadow needs.
 */
package unnamed;
import com.callerex.skwy.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawableWrapper;

@Deprecated
public class ShadowDrawableWrapper extends DrawableWrapper {


    /**
     * Ratio of vertical to horizontal shadow extent, used for insets, padding, minimum height and
     * shadowOffset.
     */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    public static final float QUARTER = 0.25f;
    public static final float HALF = 0.5f;
    public static final float ONE = 1.0f;
    /**
     * (1 - COS_45) * radius is about 0.293 of the radius, which is the extra padding added for
     * corners.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    /**
     * Fills the quarter-ring corner path with a radial gradient.
     */
    @NonNull
    public final Paint cornerPaint;

    /**
     * Paints the straight edge strips with a linear gradient. It copies cornerPaint's settings but
     * has anti-aliasing off.
     */
    @NonNull
    public final Paint edgePaint;

    public float maxShadowSizeCopy;
    public float rotation;
    /**
     * 圆角的半径
     */
    public float cornerRadius;

    public boolean addPaddingForCorners = true;
    public boolean shadowClipped = false;
    /**
     * Thickness of the shadow ring, round(1.5 * minShadowSize); for example, a minShadowSize of 4
     * gives 6.
     */
    public float shadowOffset;
    public float minShadowSize;
    public float maxShadowSize;


    /**
     * Size, radius and bounds changes set this flag, and draw recomputes the layout and clears it,
     * so the setters never rebuild geometry themselves.
     */
    public boolean dirtyBounds = true;

    public final int shadowStartColor, shadowMidColor, shadowEndColor;

    /**
     * 路径阴影
     */
    public Path shadowPath;

    /**
     * Area left for the wrapped drawable after the bounds are inset by the shadow. The shadow is
     * drawn around this area.
     */
    @NonNull
    public final RectF contentBounds;

    public ShadowDrawableWrapper(Context context, Drawable source, float radius, float shadowSize, float maxShadowSize) {
        super(source);
        shadowStartColor = ContextCompat.getColor(context, R.color.design_fab_shadow_start_color);
        shadowMidColor = ContextCompat.getColor(context, R.color.design_fab_shadow_mid_color);
        shadowEndColor = ContextCompat.getColor(context, R.color.design_fab_shadow_end_color);

        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        cornerRadius = Math.round(radius);

        contentBounds = new RectF();

        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);
        // Called last because it sets both sizes and shadowOffset. The sizes start at 0, so zero
        // arguments return early and the initial dirtyBounds stays true.
        setShadowSizes(shadowSize, maxShadowSize);
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // Example: maxShadowSize 4, cornerRadius 10 and corner padding on give 4 * 1.5 + 0.293 *
        // 10 ≈ 8.93, which getPadding rounds up to 9.
        return addPaddingForCorners ? (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius)
                : (maxShadowSize * SHADOW_MULTIPLIER);
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        // The same example horizontally gives 4 + 2.93 ≈ 6.93, which is rounded up to 7.
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    /**
     * Rounds the value and drops an odd result to the even integer below it.
     */
    public static int toEvenDimension(float v) {
        int r = Math.round(v);
        // Examples: 5.4 rounds to 5 and becomes 4, while 5.6 becomes 6. A negative odd result
        // stays odd because % yields -1, but setShadowSizes rejects negatives first.
        return r % 2 == 1 ? r - 1 : r;
    }

    public float getMaxShadowSize() {
        return maxShadowSize;
    }

    public final void updateBounds(@NonNull Rect bounds) {
        // Example: bounds 0,0,100,100 with maxShadowSize 4 give content 4,6,96,94.
        float shadowMultiplier = this.maxShadowSize * SHADOW_MULTIPLIER;
        contentBounds.set(
                bounds.left + this.maxShadowSize,
                bounds.top + shadowMultiplier,
                bounds.right - this.maxShadowSize,
                bounds.bottom - shadowMultiplier
        );
        // The float bounds are truncated to ints for the wrapped drawable.
        getWrappedDrawable().setBounds((int) contentBounds.left,
                (int) contentBounds.top,
                (int) contentBounds.right,
                (int) contentBounds.bottom);

        // The path depends on cornerRadius and shadowOffset, so it is rebuilt on every layout
        // pass.
        buildShadowPath();
    }


    public final void buildShadowPath() {
        float rad = this.cornerRadius;
        // ShadowRect is the bounds for the shadow (offset from the content).
        RectF cornerRect = new RectF(-rad, -rad, rad, rad);
        RectF shadowRect = new RectF(cornerRect);
        // A negative inset grows the rect, so the outer circle has radius cornerRadius +
        // shadowOffset.
        shadowRect.inset(-shadowOffset, -shadowOffset);
        if (shadowPath == null) {
            shadowPath = new Path();
        } else {
            shadowPath.reset();
        }
        // The path is a quarter ring in the top-left quadrant around the origin. It runs out along
        // the x axis, along the outer arc to the top, then back along the inner arc. drawShadow
        // rotates it for the other corners.
        shadowPath.setFillType(Path.FillType.EVEN_ODD);
        shadowPath.moveTo(-cornerRadius, 0);
        shadowPath.rLineTo(-shadowOffset, 0);
        shadowPath.arcTo(shadowRect, 180f, 90f, false);
        shadowPath.arcTo(cornerRect, 270f, -90f, false);
        shadowPath.close();
        float shadowRadius = -shadowRect.top;
        if (shadowRadius > 0f) {
            // Example: radius 10 and offset 6 give shadowRadius 16. The gradient then fades from
            // transparent at the centre to the start colour at 0.625 (the inner arc), reaches the
            // mid colour at 0.8125 and the end colour at the outer edge.
            float startRatio = cornerRadius / shadowRadius;
            cornerPaint.setShader(new RadialGradient(
                    0,
                    0,
                    shadowRadius,
                    new int[]{0, shadowStartColor, shadowMidColor, shadowEndColor},
                    new float[]{0f, startRatio, startRatio + ((1f - startRatio) / 2f), 1f},
                    Shader.TileMode.CLAMP)
            );
        }

        // Vertical gradient across the ring thickness, from the inner edge at -cornerRadius out to
        // -(cornerRadius + shadowOffset), so the edges match the corner colours at the same
        // distances.
        edgePaint.setShader(new LinearGradient(
                0, cornerRect.top,
                0, shadowRect.top,
                new int[]{shadowStartColor, shadowMidColor, shadowEndColor},
                new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
        edgePaint.setAntiAlias(false);
    }

    public final void drawShadow(@NonNull Canvas canvas) {
        final int saveCount = canvas.save();
        // The whole shadow rotates around the content centre.
        canvas.rotate(rotation, contentBounds.centerX(), contentBounds.centerY());
        // Top of each edge strip in the corner's local frame, which is the ring's outer edge.
        float yOffset = -cornerRadius - shadowOffset;
        float shadowOffsetTwice = cornerRadius * 2;
        // Edges are drawn only when the content is longer than its two corners; shadowOffsetTwice
        // holds twice the corner radius.
        boolean drawHorizontalEdges = contentBounds.width() - shadowOffsetTwice > 0;
        boolean drawVerticalEdges = contentBounds.height() - shadowOffsetTwice > 0;

        // LEFT TOP
        final float shadowSize = minShadowSize;
        // Scale factors that shrink the corner shadows. With minShadowSize 4 and radius 10: rate =
        // 10/12 ≈ 0.83, rate2 = 10/13 ≈ 0.77 and rate3 = 10/10 = 1, so the top corners are
        // squeezed more vertically than the bottom ones. A zero radius uses 1 for all three.
        final float rate = cornerRadius == 0 ? 1f : cornerRadius / (shadowSize - (shadowSize * HALF) + cornerRadius);
        final float rate2 = cornerRadius == 0 ? 1f : cornerRadius / (shadowSize - (shadowSize * QUARTER) + cornerRadius);
        final float rate3 = cornerRadius == 0 ? 1f : cornerRadius / (shadowSize - (shadowSize * ONE) + cornerRadius);
        // Each corner block moves to that corner's circle centre, scales, rotates the top-left
        // template toward the corner and draws it.
        int saveCount2 = canvas.save();
        //绘制边角阴影
        canvas.translate(contentBounds.left + cornerRadius, contentBounds.top + cornerRadius);
        canvas.scale(rate, rate2);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            // Undoes the scale along the edge so the strip spans the full edge length while its
            // thickness keeps the corner's scale. Each later block divides by the factor that its
            // rotation maps onto the local x axis.
            canvas.scale(1 / rate, 1f);
            canvas.drawRect(0, yOffset, contentBounds.width() - shadowOffsetTwice, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saveCount2);
        //   bottom right
        saveCount2 = canvas.save();
        canvas.translate(contentBounds.right - cornerRadius, contentBounds.bottom - cornerRadius);
        canvas.scale(rate, rate3);
        canvas.rotate(180f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1 / rate, 1f);
            // The bottom strip reaches shadowOffset past -cornerRadius toward the content side.
            canvas.drawRect(0, yOffset, contentBounds.width() - shadowOffsetTwice, -cornerRadius + shadowOffset, edgePaint);
        }
        canvas.restoreToCount(saveCount2);
        //   bottom left
        saveCount2 = canvas.save();
        canvas.translate(contentBounds.left + cornerRadius, contentBounds.bottom - cornerRadius);
        canvas.scale(rate, rate3);
        canvas.rotate(270f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / rate3, 1f);
            canvas.drawRect(0, yOffset, contentBounds.height() - shadowOffsetTwice, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saveCount2);
        //   right top
        saveCount2 = canvas.save();
        canvas.translate(contentBounds.right - cornerRadius, contentBounds.top + cornerRadius);
        canvas.scale(rate, rate2);
        canvas.rotate(90f);
        canvas.drawPath(shadowPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / rate2, 1f);
            canvas.drawRect(0, yOffset, contentBounds.height() - shadowOffsetTwice, -cornerRadius, edgePaint);
        }
        canvas.restoreToCount(saveCount2);
        //结束
        canvas.restoreToCount(saveCount);

    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getMinWidth() {
        // Example: maxShadowSize 4 and radius 10 give 2 * max(4, 12) + 8 = 32.
        final float content = 2 *
                Math.max(maxShadowSize, cornerRadius + (maxShadowSize) / 2);
        return content + (maxShadowSize * 2);
    }

    public float getMinHeight() {
        // Uses the 1.5x vertical shadow; the same values give 2 * max(4, 10 + 3) + 12 = 38.
        final float content =
                2 * Math.max(maxShadowSize, cornerRadius + (maxShadowSize * SHADOW_MULTIPLIER / 2));
        return content + (maxShadowSize * SHADOW_MULTIPLIER * 2);
    }

    public float getMinShadowSize() {
        return minShadowSize;
    }

    public void setCornerRadius(float radius) {
        // Rounded as in the constructor. An unchanged radius returns early without invalidating.
        radius = Math.round(radius);
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        dirtyBounds = true;
        invalidateSelf();
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        // This affects only getPadding, so the bounds are not marked dirty.
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    public void setMaxShadowSize(float maxShadowSize) {
        // Keeps the current minimum and goes through setShadowSizes for rounding and clamping.
        setShadowSizes(minShadowSize, maxShadowSize);
    }

    public final void setRotation(float rotation) {
        if (this.rotation != rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }
    }

    /**
     * Sets the shadow sizes
     *
     * @param shadowSize    shadow size
     * @param maxShadowSize 最大
     */
    public void setShadowSizes(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0 || maxShadowSize < 0) {
            throw new IllegalArgumentException("invalid shadow size");
        }
        shadowSize = toEvenDimension(shadowSize);
        maxShadowSize = toEvenDimension(maxShadowSize);
        // Example: (7.2, 5) round to 6 and 4. Since 6 exceeds 4, the minimum is clamped to 4 and
        // shadowClipped is set; nothing here clears it again.
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
            if (!shadowClipped) {
                shadowClipped = true;
            }
        }
        // The comparison happens after rounding and clamping, so inputs that round to the current
        // sizes cause no redraw.
        if (minShadowSize == shadowSize && this.maxShadowSize == maxShadowSize) {
            return;
        }
        minShadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        //round 1.5倍
        shadowOffset = Math.round(shadowSize * SHADOW_MULTIPLIER);
        maxShadowSizeCopy = maxShadowSize;
        dirtyBounds = true;
        invalidateSelf();
    }

    public void setMinShadowSize(float minShadowSize) {
        setShadowSizes(minShadowSize, maxShadowSize);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (dirtyBounds) {
            updateBounds(getBounds());
            dirtyBounds = false;
        }
        //绘制
        drawShadow(canvas);
        // The shadow is drawn first so the wrapped drawable is painted over it.
        super.draw(canvas);
    }

    //透明度
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        // Rounding up keeps the integer padding from falling short of the float shadow extent.
        int vOffset = (int) Math.ceil(
                calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(
                calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Only marks the layout stale; draw rebuilds it from the new bounds.
        dirtyBounds = true;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // Both paints follow the alpha so the shadow fades with the content.
        cornerPaint.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
    }
}
