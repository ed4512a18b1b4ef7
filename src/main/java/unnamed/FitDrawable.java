/*
 * Draws a wrapped drawable scaled to fit, centred within this drawable's bounds, while reporting a
 * fixed intrinsic size held in its constant state. The constructor pins the wrapped drawable to
 * its own intrinsic size, and that size becomes the source rectangle. Each setBounds override
 * stores the new bounds as the destination and rebuilds the matrix, which draw applies around the
 * wrapped drawable. Most other Drawable calls are forwarded to the wrapped drawable.
 * FitConstantState keeps the wrapped constant state plus the width and height, so newDrawable can
 * build an equivalent wrapper.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class FitDrawable extends Drawable {
    public final Matrix matrix;
    public final RectF sourceRect;
    public final RectF destRect;
    public FitConstantState constantState;
    public boolean mutated;
    public Drawable drawable;

    public FitDrawable(Drawable sourceDrawable, int maxWidth, int maxHeight) {
        // maxWidth and maxHeight become the intrinsic size this drawable reports, not the wrapped
        // drawable's own size.
        this(new FitConstantState(sourceDrawable.getConstantState(), maxWidth, maxHeight), sourceDrawable);
    }

    public FitDrawable(FitConstantState state, Drawable source) {
        this.constantState = Preconditions.checkNotNull(state);
        this.drawable = Preconditions.checkNotNull(source);
        // Fixing the wrapped bounds to its intrinsic size makes it draw in exactly the space
        // sourceRect describes, which the matrix then maps onto this drawable's bounds.
        source.setBounds(0, 0, source.getIntrinsicWidth(), source.getIntrinsicHeight());
        this.matrix = new Matrix();
        this.sourceRect = new RectF(0.0f, 0.0f, (float) source.getIntrinsicWidth(), (float) source.getIntrinsicHeight());
        this.destRect = new RectF();
    }

    public final void configureMatrix() {
        // CENTER keeps the aspect ratio by scaling with the smaller ratio and centring the result.
        // For example, a 100x50 source in 200x200 bounds scales by 2 to 200x100 and is shifted 50
        // down.
        this.matrix.setRectToRect(this.sourceRect, this.destRect, Matrix.ScaleToFit.CENTER);
    }

    @Override
    public void clearColorFilter() {
        this.drawable.clearColorFilter();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep the fitting matrix from affecting anything drawn later on the same
        // canvas.
        canvas.save();
        canvas.concat(this.matrix);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    @RequiresApi(19)
    public int getAlpha() {
        return this.drawable.getAlpha();
    }

    @Override
    public Callback getCallback() {
        return this.drawable.getCallback();
    }

    @Override
    public int getChangingConfigurations() {
        return this.drawable.getChangingConfigurations();
    }

    @Override
    public ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    @NonNull
    public Drawable getCurrent() {
        return this.drawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the size stored in the constant state rather than the wrapped drawable's, so
        // layouts see the requested maximum.
        return this.constantState.intrinsicHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.constantState.intrinsicWidth;
    }

    @Override
    public int getMinimumHeight() {
        return this.drawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.drawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return this.drawable.getPadding(padding);
    }

    @Override
    public void invalidateSelf() {
        // Invalidates both this wrapper and the wrapped drawable, so a host listening to either is
        // notified.
        super.invalidateSelf();
        this.drawable.invalidateSelf();
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // mutate runs at most once. It mutates the wrapped drawable and replaces the shared state
        // with a new object holding the same values, so later changes stay off other drawables
        // built from the old state.
        if (!this.mutated && super.mutate() == this) {
            this.drawable = this.drawable.mutate();
            this.constantState = new FitConstantState(this.constantState);
            this.mutated = true;
        }
        return this;
    }

    @Override
    public void scheduleSelf(@NonNull Runnable what, long when) {
        super.scheduleSelf(what, when);
        this.drawable.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // destRect has to be updated before configureMatrix, because the matrix is derived from
        // it.
        this.destRect.set((float) left, (float) top, (float) right, (float) bottom);
        configureMatrix();
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        // Same as the int overload: store the bounds as the destination, then rebuild the matrix.
        this.destRect.set(bounds);
        configureMatrix();
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.drawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(int color, @NonNull PorterDuff.Mode mode) {
        this.drawable.setColorFilter(color, mode);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    @Deprecated
    public void setDither(boolean dither) {
        this.drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.drawable.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return this.drawable.setVisible(visible, restart);
    }

    @Override
    public void unscheduleSelf(@NonNull Runnable what) {
        super.unscheduleSelf(what);
        this.drawable.unscheduleSelf(what);
    }

    public static final class FitConstantState extends ConstantState {
        public final ConstantState wrappedState;
        public final int intrinsicWidth;
        public final int intrinsicHeight;

        public FitConstantState(ConstantState wrappedState, int intrinsicWidth, int intrinsicHeight) {
            this.wrappedState = wrappedState;
            this.intrinsicWidth = intrinsicWidth;
            this.intrinsicHeight = intrinsicHeight;
        }

        public FitConstantState(FitConstantState state) {
            this(state.wrappedState, state.intrinsicWidth, state.intrinsicHeight);
        }

        @Override
        public int getChangingConfigurations() {
            // This state reports no changing configurations, whatever the wrapped drawable's state
            // reports.
            return 0;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // Each new drawable shares this state but gets a fresh wrapped drawable from
            // wrappedState, so it reports the same intrinsic size.
            return new FitDrawable(this, this.wrappedState.newDrawable());
        }

        @Override
        @NonNull
        public Drawable newDrawable(Resources res) {
            return new FitDrawable(this, this.wrappedState.newDrawable(res));
        }
    }
}
