/*
 * Draws the three-bar menu icon and morphs it into a back arrow as progress goes from 0 to 1.
 * Styling is read from theme attributes once in the constructor. Each setter stores its value and
 * calls invalidateSelf only when the value actually changes, so the next draw picks it up. draw
 * rebuilds one shared Path from the current fields on every call, interpolating lengths, offsets
 * and angles with lerp. It then translates and rotates the canvas according to direction, layout
 * direction, flipped and spinBars.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.callerex.skwy.R;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

public class DrawerArrowDrawable extends Drawable {

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryPrefixScope {
    }

    /**
     * These modes decide in draw when the icon counts as right-to-left: NONE never, ALL always,
     * ARROW when the layout is RTL, FLIPPED_ARROW when the layout is LTR.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_ALL = 1;
    public static final int MODE_ARROW = 2;
    public static final int MODE_FLIPPED_ARROW = 3;
    /**
     * 45 degrees in radians, the angle each head bar reaches at progress 1 and the angle used to
     * derive strokeOffset.
     */
    public static final float ARROW_ANGLE = (float) Math.toRadians(45.0);
    public final Paint paint = new Paint();
    public float gap;
    public float progress;
    public float barLength;
    public float arrowHeadLength;
    public float arrowShaftLength;
    /**
     * Half the stroke width times cos 45°, kept in step by setBarThickness; draw uses it to trim
     * the middle bar and pull the head bars together so their stroke ends meet at the tip.
     */
    public float strokeOffset;
    public final int drawableSize;
    /**
     * Reused across draws; draw rewinds it before each rebuild.
     */
    public final Path path = new Path();
    public boolean spinBars;
    public boolean flipped = false;
    public int direction = MODE_ARROW;

    public DrawerArrowDrawable(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        // Falls back to the AppCompat drawer-toggle style, and any attribute missing from the
        // theme yields the default passed below (0, or true for spinBars).
        TypedArray a = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle,
                R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        setColor(a.getColor(R.styleable.DrawerArrowToggle_color, 0));
        // Going through setBarThickness rather than setting the paint directly also computes
        // strokeOffset.
        setBarThickness(a.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpinBars(a.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        setGap(Math.round(a.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));
        // Used for both intrinsic width and height, so the drawable reports a square size.
        this.drawableSize = a.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = Math.round(a.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = Math.round(a.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = a.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        // The TypedArray must be recycled once reading is done, so no attribute is read after
        // this.
        a.recycle();
    }

    /**
     * Linear interpolation where t=0 gives a and t=1 gives b, e.g. lerp(0, 10, 0.25) = 2.5; a t
     * outside 0..1 extrapolates.
     */
    public static float lerp(float a, float b, float t) {
        return a + (t * (b - a));
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getProgress() {
        return this.progress;
    }

    public float getArrowHeadLength() {
        return this.arrowHeadLength;
    }

    public float getArrowShaftLength() {
        return this.arrowShaftLength;
    }

    public float getBarLength() {
        return this.barLength;
    }

    public float getBarThickness() {
        return this.paint.getStrokeWidth();
    }

    public int getDirection() {
        return this.direction;
    }

    @ColorInt
    public int getColor() {
        return this.paint.getColor();
    }

    public float getGap() {
        return this.gap;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public boolean isSpinBars() {
        return this.spinBars;
    }

    public void setArrowHeadLength(float length) {
        if (this.arrowHeadLength != length) {
            this.arrowHeadLength = length;
            invalidateSelf();
        }
    }

    public void setBarLength(float length) {
        if (this.barLength != length) {
            this.barLength = length;
            invalidateSelf();
        }
    }

    public void setArrowShaftLength(float length) {
        if (this.arrowShaftLength != length) {
            this.arrowShaftLength = length;
            invalidateSelf();
        }
    }

    public void setBarThickness(float barThickness) {
        // Compares against the paint's current width, so an unchanged thickness neither recomputes
        // strokeOffset nor invalidates.
        if (this.paint.getStrokeWidth() != barThickness) {
            this.paint.setStrokeWidth(barThickness);
            // For thickness 2 this is 1 × cos 45° ≈ 0.707.
            this.strokeOffset = (float) ((barThickness / 2.0f) * Math.cos((double) ARROW_ANGLE));
            invalidateSelf();
        }
    }

    public void setColor(@ColorInt int color) {
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
    }

    public void setGap(float gap) {
        if (gap != this.gap) {
            this.gap = gap;
            invalidateSelf();
        }
    }

    public void setDirection(int direction) {
        if (direction != this.direction) {
            this.direction = direction;
            invalidateSelf();
        }
    }

    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    public void setFlipped(boolean flipped) {
        if (this.flipped != flipped) {
            this.flipped = flipped;
            invalidateSelf();
        }
    }

    public void setSpinBars(boolean enabled) {
        if (this.spinBars != enabled) {
            this.spinBars = enabled;
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int i = this.direction;
        boolean rtl = false;
        // Layout direction 1 is RTL and 0 is LTR.
        if (i != MODE_NONE && (i == MODE_ALL || (i != MODE_FLIPPED_ARROW ? DrawableCompat.getLayoutDirection(this) == 1
                : DrawableCompat.getLayoutDirection(this) == 0))) {
            rtl = true;
        }
        // Head bar length goes from barLength to the diagonal of an arrowHeadLength square; with
        // barLength 18 and arrowHeadLength 10, progress 1 gives sqrt(200) ≈ 14.14.
        float arrowHeadBarLength = lerp(this.barLength, (float) Math.sqrt((double) ((this.arrowHeadLength * this.arrowHeadLength) * 2.0f)), this.progress);
        float arrowShaftBarLength = lerp(this.barLength, this.arrowShaftLength, this.progress);
        // The middle bar is trimmed by up to strokeOffset at each end so its butt end does not
        // stick out past the joined head bars.
        float middleBarCutLength = Math.round(lerp(0.0f, this.strokeOffset, this.progress));
        float rotation = lerp(0.0f, ARROW_ANGLE, this.progress);
        // Non-RTL spins from -180 to 0 and RTL from 0 to 180, so at progress 1 an RTL arrow ends
        // up turned half a circle.
        float canvasRotate = lerp(!rtl ? -180.0f : 0.0f, !rtl ? 0.0f : 180.0f, this.progress);
        // Continuing the example at progress 1, rotation is 45° and both width and height round to
        // 10.
        float arrowWidth = Math.round(((double) arrowHeadBarLength) * Math.cos((double) rotation));
        float arrowHeight = Math.round(((double) arrowHeadBarLength) * Math.sin((double) rotation));
        this.path.rewind();
        // At progress 0 the outer bars sit one stroke plus gap above and below the middle; at 1
        // they cross to -strokeOffset so they meet at the tip.
        float topBottomBarOffset = lerp(this.gap + this.paint.getStrokeWidth(), -this.strokeOffset, this.progress);
        // The shaft is centred on x=0, and all three bars start at its left end, which becomes the
        // arrow tip.
        float arrowEdge = (-arrowShaftBarLength) / 2.0f;
        this.path.moveTo(arrowEdge + middleBarCutLength, 0.0f);
        this.path.rLineTo(arrowShaftBarLength - (middleBarCutLength * 2.0f), 0.0f);
        // The top and bottom bars mirror each other about y=0.
        this.path.moveTo(arrowEdge, topBottomBarOffset);
        this.path.rLineTo(arrowWidth, arrowHeight);
        this.path.moveTo(arrowEdge, -topBottomBarOffset);
        this.path.rLineTo(arrowWidth, -arrowHeight);
        this.path.close();
        // save and restore keep the translate and rotate below from leaking into later drawing on
        // the same canvas.
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        float remainingSpace = bounds.height() - 3.0f * strokeWidth;
        float barGap = this.gap;
        // Vertical centre snapped to whole pixels: height 24, stroke 2 and gap 3 give
        // remainingSpace 18, then (int)(18 - 6) / 4 * 2 = 6, plus 3 + 3 = 12; the int cast and
        // integer division round down before the float part is added.
        float yOffset = (int) (remainingSpace - 2.0f * barGap) / 4 * 2 + (strokeWidth * 1.5f + barGap);
        canvas.translate((float) bounds.centerX(), yOffset);
        // With spinning on, the icon rotates along with progress, reversed when exactly one of
        // flipped and rtl is set; with it off, an RTL icon is simply turned 180° at every
        // progress.
        if (this.spinBars) {
            canvas.rotate(canvasRotate * (this.flipped ^ rtl ? -1 : 1));
        } else if (rtl) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawableSize;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawableSize;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, matching the antialiased strokes that leave partly
        // transparent pixels.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Unlike the other setters, this one invalidates even when the same filter is set again.
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
