/*
 * Keeps the tint of a compound button's button drawable and applies it through the AndroidX compat
 * helpers. loadFromAttributes reads the drawable and tint from XML styles. setButtonTintList and
 * setButtonTintMode record explicit values and reapply them at once. applyButtonTint is the one
 * place that tints: it wraps and mutates the button's current drawable and sets that copy back. A
 * drawable replaced later stays untinted until applyButtonTint runs again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.callerex.skwy.R;

public class CompoundButtonTintHelper {
    /**
     * Stays null until set. hasButtonTintList records that a value was set at all, so an explicit
     * null list is still applied.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    @NonNull
    public final CompoundButton button;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    /**
     * Flipped only by toggleSkipDraw. Nothing else in this class reads it.
     */
    public boolean skipDraw;

    public CompoundButtonTintHelper(@NonNull CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
        // No drawable means there is nothing to tint. The recorded values and flags stay for a
        // later call.
        if (buttonDrawable == null) {
            return;
        }
        // Without either flag the drawable is left untouched, so a button with no tint set keeps
        // its original drawable.
        if (this.hasButtonTintList || this.hasButtonTintMode) {
            // mutate gives the drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            Drawable drawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasButtonTintList) {
                DrawableCompat.setTintList(drawable, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableCompat.setTintMode(drawable, this.buttonTintMode);
            }
            // Copying the button's drawable state makes the tint for the current state, such as
            // checked, show right away.
            if (drawable.isStateful()) {
                drawable.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(drawable);
        }
    }

    public ColorStateList getButtonTintList() {
        return this.buttonTintList;
    }

    public PorterDuff.Mode getButtonTintMode() {
        return this.buttonTintMode;
    }

    public void loadFromAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.button.getContext();
        int[] buttonAttrs = R.styleable.CompoundButton;
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attributeSet, buttonAttrs, defStyleAttr, 0);
        // Records the resolved attributes on the view for inspection tools. This does not change
        // how the button looks.
        ViewCompat.saveAttributeDataForStyleable(this.button, this.button.getContext(), R.styleable.CompoundButton, attributeSet, typedArray.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // buttonCompat takes precedence over android:button. If its resource is not found,
            // buttonDrawableSet stays false and the android:button branch runs instead.
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        this.button.setButtonDrawable(ResourceUtils.getDrawable(this.button.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall back to android:button below
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    this.button.setButtonDrawable(ResourceUtils.getDrawable(this.button.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.button, typedArray.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // -1 is the default for a missing value. parseTintMode returns the null fallback
                // for a value it does not recognize, so CompoundButtonCompat then receives null.
                CompoundButtonCompat.setButtonTintMode(this.button, DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycling in finally releases the array even when the android:button lookup throws,
            // since that lookup has no catch.
            typedArray.recycle();
        }
    }

    public void setButtonTintList(ColorStateList colorStateList) {
        this.buttonTintList = colorStateList;
        this.hasButtonTintList = true;
        applyButtonTint();
    }

    /**
     * Alternates skipDraw, and only the false-to-true flip reapplies the tint. Starting from
     * false, the first call sets true and retints, and the second call sets false and returns
     * without retinting.
     */
    public void toggleSkipDraw() {
        if (this.skipDraw) {
            this.skipDraw = false;
            return;
        }
        this.skipDraw = true;
        applyButtonTint();
    }

    /**
     * A null mode is accepted. With the flag now set, null is passed on to setTintMode as well.
     */
    public void setButtonTintMode(@Nullable PorterDuff.Mode mode) {
        this.buttonTintMode = mode;
        this.hasButtonTintMode = true;
        applyButtonTint();
    }
}
