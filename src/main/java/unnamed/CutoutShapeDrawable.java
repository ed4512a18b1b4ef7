/*
 * Draws a Material shape with a rectangular hole in it. CutoutShapeState carries the shape model
 * plus a cutout RectF. Every factory builds a ClipOutShapeDrawable, whose drawShape clips that
 * rectangle out of the canvas before the normal drawing. setBounds edits the rectangle in place,
 * and empty bounds switch the cutout off.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;

public class CutoutShapeDrawable extends MaterialShapeDrawable {
    @NonNull
    public CutoutShapeState drawableState;

    public static CutoutShapeDrawable newFromState(CutoutShapeState drawableState) {
        return newInstance(drawableState);
    }

    public static CutoutShapeDrawable newInstance(@NonNull CutoutShapeState drawableState) {
        // newFromState and newFromShape both end here, so the drawables they return are
        // ClipOutShapeDrawable, the subclass that performs the clipping.
        return new ClipOutShapeDrawable(drawableState);
    }

    public static CutoutShapeDrawable newFromShape(@Nullable ShapeAppearanceModel shape) {
        // A null shape becomes a default ShapeAppearanceModel, and the bounds start as an empty
        // RectF, so nothing is cut out until setBounds is called.
        if (shape == null) shape = new ShapeAppearanceModel();
        return newInstance(new CutoutShapeState(shape, new RectF()));
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // The copy constructor reuses the old state's RectF rather than copying it, so later
        // setBounds calls are still seen by drawables built from the old state.
        drawableState = new CutoutShapeState(drawableState);
        return this;
    }

    public boolean hasNonEmptyBounds() {
        return !CutoutShapeState.getBounds(drawableState).isEmpty();
    }

    public void resetBounds() {
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // Compares each coordinate and only writes and invalidates on a change, so setting the
        // same bounds again triggers no redraw.
        if (left != CutoutShapeState.getBounds(drawableState).left
                || top != CutoutShapeState.getBounds(drawableState).top
                || right != CutoutShapeState.getBounds(drawableState).right
                || bottom != CutoutShapeState.getBounds(drawableState).bottom) {
            CutoutShapeState.getBounds(drawableState).set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setBoundsRect(@NonNull RectF bounds) {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public CutoutShapeDrawable(@NonNull CutoutShapeState drawableState) {
        super(drawableState);
        this.drawableState = drawableState;
    }

    public static final class CutoutShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {
        @NonNull
        public final RectF bounds;

        public static RectF getBounds(CutoutShapeState cutoutShapeState) {
            return cutoutShapeState.bounds;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            MaterialShapeDrawable drawable = newFromState(this);
            drawable.invalidateSelf();
            return drawable;
        }

        public CutoutShapeState(@NonNull ShapeAppearanceModel shapeAppearanceModel, @NonNull RectF cutoutBounds) {
            super(shapeAppearanceModel, null);
            bounds = cutoutBounds;
        }

        public CutoutShapeState(@NonNull CutoutShapeState compatState) {
            super(compatState);
            bounds = compatState.bounds;
        }
    }

    public static class ClipOutShapeDrawable extends CutoutShapeDrawable {
        public ClipOutShapeDrawable(@NonNull CutoutShapeState drawableState) {
            super(drawableState);
        }

        @Override
        public void drawShape(@NonNull Canvas canvas) {
            // Empty bounds, e.g. the 0,0,0,0 set by resetBounds, mean no cutout, so the shape is
            // drawn unclipped.
            if (CutoutShapeState.getBounds(drawableState).isEmpty()) {
                super.drawShape(canvas);
                return;
            }

            canvas.save();
            // API 26 and later use clipOutRect; older versions get the same difference clip
            // through Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(CutoutShapeState.getBounds(drawableState));
            } else {
                canvas.clipRect(CutoutShapeState.getBounds(drawableState), Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            // restore undoes the clip set after save, so the cutout affects only this shape and
            // not later drawing on the canvas.
            canvas.restore();
        }
    }
}
