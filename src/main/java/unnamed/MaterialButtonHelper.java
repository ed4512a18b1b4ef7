/*
 * Keeps the style state of a MaterialButton (insets, corner radius, stroke, tints, ripple, shape
 * model, override and overlay) and builds the button's background from it.
 * createBackgroundDrawable produces a RippleDrawable whose content is an InsetDrawable around a
 * LayerDrawable of two MaterialShapeDrawables, with a white shape as mask. The shape-drawable
 * getters walk that tree, so setters push changes into the live drawables once it exists and
 * otherwise only store values for the next build. loadFromAttributes fills the fields and then
 * either builds the background or forwards the tint to an app background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.ripple.RippleUtils;
import androidx.annotation.Dimension;
import com.google.android.material.internal.ViewUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialButtonHelper {

    /**
     * The button whose background, padding and drawable state this helper changes.
     */
    public final MaterialButton materialButton;

    @NonNull
    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * Pixel insets from the style; they shrink the drawn background and are added to the button's
     * padding.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    /**
     * Tells an unset radius apart from an explicit 0, so a first setCornerRadius(0) still updates
     * the shape model.
     */
    public boolean cornerRadiusSet = false;
    public int strokeWidth;
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList backgroundTint;
    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList rippleColor;
    public boolean checkable;
    @Nullable
    public in7 shapeAppearanceOverlay;
    @Nullable
    public ShapeAppearanceOverride shapeAppearanceOverride;
    @Nullable
    public MaterialShapeDrawable.ShapeListener shapeListener;


    /**
     * The RippleDrawable from createBackgroundDrawable; it is null until that runs, and every
     * shape-drawable getter returns null meanwhile.
     */
    public LayerDrawable backgroundLayers;

    /**
     * Read from the elevation attribute and applied to the outer shape drawable only in
     * applyBackground.
     */
    public int elevation;

    public boolean useSurfaceColor = false;

    /**
     * Becomes true when an android:background attribute leads to applySupportBackgroundTint; after
     * that, setInsets no longer rebuilds the background.
     */
    public boolean backgroundOverwritten = false;

    /**
     * Defaults to true when the attribute is absent; this class only stores and reports it.
     */
    public boolean toggleCheckedStateOnClick = true;

    /**
     * The ripple mask, kept so setBackgroundBounds can resize it.
     */
    @Nullable
    public Drawable maskDrawable;

    public MaterialButtonHelper(
            MaterialButton button,
            @NonNull ShapeAppearanceModel rc) {
        this.materialButton = button;
        this.shapeAppearanceModel = rc;
    }

    /** Gets the ripple color of the component. */
    @Nullable
    public ColorStateList getRippleColor() {
        return rippleColor;
    }


    /**
     * Builds three MaterialShapeDrawables from the same shapeAppearanceModel, and each gets the
     * override and overlay when they are set. Only the outer background gets the listener, the
     * context, the tint list and mode, and the strokeWidth/strokeColor call. The inner one is
     * tinted transparent and gets strokeWidth with the surface color or transparent, as
     * useSurfaceColor picks. Storing the result in backgroundLayers is what lets the getters find
     * these drawables later.
     */
    public final Drawable createBackgroundDrawable() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearanceOverride != null) {
            backgroundDrawable.o00000oo(shapeAppearanceOverride);
        }
        if (shapeAppearanceOverlay != null) {
            backgroundDrawable.o0ooOOo(shapeAppearanceOverlay);
        }
        if (shapeListener != null) {
            backgroundDrawable.oo0o0Oo(shapeListener);
        }

        backgroundDrawable.OoooooO(materialButton.getContext());
        backgroundDrawable.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            backgroundDrawable.setTintMode(backgroundTintMode);
        }
        backgroundDrawable.o0000O00(strokeWidth, strokeColor);

        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearanceOverride != null) {
            strokeDrawable.o00000oo(shapeAppearanceOverride);
        }
        if (shapeAppearanceOverlay != null) {
            strokeDrawable.o0ooOOo(shapeAppearanceOverlay);
        }
        strokeDrawable.setTint(Color.TRANSPARENT);

        strokeDrawable.o0000(
                strokeWidth, useSurfaceColor ? MaterialColors.OooO0Oo(materialButton, R2.attr.colorSurface) : Color.TRANSPARENT);

        // Tinted opaque white, so the whole shape acts as the ripple mask.
        maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearanceOverride != null) {
            ((MaterialShapeDrawable) maskDrawable).o00000oo(shapeAppearanceOverride);
        }
        if (shapeAppearanceOverlay != null) {
            ((MaterialShapeDrawable) maskDrawable).o0ooOOo(shapeAppearanceOverlay);
        }
        ((MaterialShapeDrawable) maskDrawable).setTint(Color.WHITE);

        // Order matters: layer 0 is the inner drawable and layer 1 the outer background, which are
        // the indices getShapeDrawable reads.
        Drawable rippleContent =
                new LayerDrawable(
                        new Drawable[] {strokeDrawable, backgroundDrawable});
        // The insets wrap both layers together, so stroke and background shrink by the same
        // amounts.
        Drawable wrappedRippleContent = wrapWithInset(rippleContent);
        backgroundLayers = new RippleDrawable(RippleUtils.convertForRipple(rippleColor),
                wrappedRippleContent, maskDrawable);
        return backgroundLayers;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    @Nullable
    public in7 getShapeAppearanceOverlay() {
        return shapeAppearanceOverlay;
    }

    public int getInsetBottom() {
        return insetBottom;
    }

    @Nullable
    public Shapeable getStrokeShapeDrawable() {
        // With the two-layer RippleDrawable built here (content, then mask), this returns the mask
        // at index 1. Index 2 is read only when a third layer exists, and fewer than two layers
        // give null.
        return backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 1
                ? backgroundLayers.getNumberOfLayers() > 2
                        ? (Shapeable) backgroundLayers.getDrawable(2)
                        : (Shapeable) backgroundLayers.getDrawable(1)
                : null;
    }

    public int getInsetTop() {
        return insetTop;
    }

    @Nullable
    public MaterialShapeDrawable getMaterialShapeDrawable() {
        return getShapeDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable getShapeDrawable(boolean inner) {
        // Unwraps ripple layer 0, the InsetDrawable, to its LayerDrawable. It then picks index 1
        // for the outer background when inner is false, or index 0 for the inner drawable. The
        // casts hold only for a background built by createBackgroundDrawable.
        return backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 0
                ? ((MaterialShapeDrawable)
                        ((LayerDrawable)
                                        ((InsetDrawable)
                                                        backgroundLayers.getDrawable(0))
                                                .getDrawable())
                                .getDrawable(!inner ? 1 : 0))
                : null;
    }

    @NonNull
    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    @Nullable
    public ShapeAppearanceOverride getShapeAppearanceOverride() {
        return this.shapeAppearanceOverride;
    }

    /** Gets the border stroke color of the component. */
    @Nullable
    public ColorStateList getStrokeColor() {
        return strokeColor;
    }

    /** Gets the background tint color of the component. */
    public ColorStateList getBackgroundTint() {
        return backgroundTint;
    }

    /** Gets the border stroke width of the component. */
    public int getStrokeWidth() {
        return strokeWidth;
    }

    /** Gets the background tint mode of the component. */
    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTintMode;
    }

    @Nullable
    public final MaterialShapeDrawable getInnerShapeDrawable() {
        return getShapeDrawable(true);
    }

    /** Checks if the component is a checkable button. */
    public boolean isCheckable() {
        return checkable;
    }



    public boolean isBackgroundOverwritten() {
        return backgroundOverwritten;
    }


    public boolean isToggleCheckedStateOnClick() {
        return toggleCheckedStateOnClick;
    }



    /** Sets the corner radius of the active button shape */
    public void setCornerRadius(int radius) {
        // The update is skipped only when a radius was already set and equals the new one.
        // Example: setCornerRadius(8) twice rebuilds the model once, and a later
        // setCornerRadius(12) rebuilds it again. Going through setShapeAppearanceModel also drops
        // any shapeAppearanceOverride.
        if (!cornerRadiusSet || cornerRadius != radius) {
            cornerRadius = radius;
            cornerRadiusSet = true;
            setShapeAppearanceModel(shapeAppearanceModel.OooOo(radius));
        }
    }

    public void setTint2(int tintColor) {
        // Does nothing until the background exists, and only the outer background drawable is
        // tinted.
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setTint(tintColor);
        }
    }

    /**
     * Loads the material button properties from the defined theme attributes in the style.
     *
     * @param attributes {@link TypedArray} associated with a material button component.
     */
    public void loadFromAttributes(@NonNull TypedArray attributes) {

        // A missing inset attribute counts as 0.
        insetLeft = attributes.getDimensionPixelOffset(
                R2.styleable.MaterialButton_android_insetLeft, 0);
        insetRight = attributes.getDimensionPixelOffset(
                R2.styleable.MaterialButton_android_insetRight, 0);
        insetTop = attributes.getDimensionPixelOffset(
                R2.styleable.MaterialButton_android_insetTop, 0);
        insetBottom = attributes.getDimensionPixelOffset(
                R2.styleable.MaterialButton_android_insetBottom, 0);
        // The radius is read only when present; otherwise the constructor's model keeps its own
        // corners and cornerRadiusSet stays false.
        if (attributes.hasValue(R2.styleable.MaterialButton_cornerRadius)) {
            cornerRadius = attributes.getDimensionPixelSize(R2.styleable.MaterialButton_cornerRadius, -1);
            setShapeAppearanceModel(shapeAppearanceModel.OooOo(cornerRadius));

            cornerRadiusSet = true;
        }
        strokeWidth = attributes.getDimensionPixelSize(
                R2.styleable.MaterialButton_strokeWidth, 0);
        // A missing mode reads as -1, which falls back to SRC_IN.
        backgroundTintMode = ViewUtils.parseTintMode(
                attributes.getInt(R2.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);

        backgroundTint = TextAppearanceUtils.getColorStateList(
                materialButton.getContext(), attributes, R2.styleable.MaterialButton_backgroundTint);

        strokeColor = TextAppearanceUtils.getColorStateList(
                materialButton.getContext(), attributes, R2.styleable.MaterialButton_strokeColor);

        rippleColor = TextAppearanceUtils.getColorStateList(
                materialButton.getContext(), attributes, R2.styleable.MaterialButton_rippleColor);


        checkable = attributes.getBoolean(R2.styleable.MaterialButton_android_checkable, false);


        elevation = attributes.getDimensionPixelSize(
                R2.styleable.MaterialButton_elevation, 0);

        toggleCheckedStateOnClick =
                attributes.getBoolean(R2.styleable.MaterialButton_toggleCheckedStateOnClick, true);

        // Padding is captured before any background is set and is then grown by the insets.
        // Example: a top padding of 10 with insetTop 6 gives 16.
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // An explicit android:background keeps the app's drawable and only forwards the tint.
        // Otherwise the helper builds and installs its own ripple background.
        if (attributes.hasValue(R2.styleable.MaterialButton_android_background)) {

            applySupportBackgroundTint();
        } else {

            applyBackground();
        }

        materialButton.setPaddingRelative(
                paddingStart + insetLeft,
                paddingTop + insetTop,
                paddingEnd + insetRight,
                paddingBottom + insetBottom);
    }

    public void applySupportBackgroundTint() {
        // Marks that the app's own background is in use; this path creates none of the helper's
        // drawables.
        this.backgroundOverwritten = true;

        materialButton.setSupportBackgroundTintList(backgroundTint);
        materialButton.setSupportBackgroundTintMode(backgroundTintMode);
    }

    /**
     * Sets the this component is checkable or not.
     *
     * @param value the boolean for the checkable property
     */
    public void setCheckable(boolean value) {
        checkable = value;
    }

    /**
     * Sets the shape appearance overlay of the button. Use this to set the shape appearance
     */
    public void setShapeAppearanceOverlay(@NonNull  in7 overlay) {
        // Without an override the overlay is only stored. It reaches the drawables on the next
        // createBackgroundDrawable or updateShapeAppearance.
        shapeAppearanceOverlay = overlay;

        if (shapeAppearanceOverride != null) {
            updateShapeAppearance();
        }
    }

    public void setShapeListener(@Nullable MaterialShapeDrawable.ShapeListener listener) {
        this.shapeListener = listener;
        // Only the outer background drawable carries the listener, as in createBackgroundDrawable.
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.oo0o0Oo(listener);
        }
    }

    public void setInsetBottom(@Dimension int bottomInset) {
        setInsets(insetTop, bottomInset);
    }

    /** Sets the ripple color for the component by background of the component. */
    public void setRippleColor(@Nullable ColorStateList rippleColor) {
        // The comparison is by reference, so a new ColorStateList with equal colors still updates.
        // The live ripple is recolored only when the button's background is a RippleDrawable, as
        // it is after applyBackground.
        if (this.rippleColor != rippleColor) {
            this.rippleColor = rippleColor;

            if (materialButton.getBackground() instanceof RippleDrawable) {
                ((RippleDrawable) materialButton.getBackground())
                        .setColor(RippleUtils.convertForRipple(rippleColor));
            }
        }
    }

    public void setInsetTop(@Dimension int topInset) {
        setInsets(topInset, insetBottom);
    }

    /**
     * Sets the shape appearance model of the update to be applied on the active overlay.
     *
     * @param shapeAppearanceModel the model for the update shape
     */
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        // Setting a model clears any override, so the model alone shapes the drawables until
        // setShapeAppearanceOverride is called again.
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.shapeAppearanceOverride = null;
        updateShapeAppearance();
    }

    /**
     * Sets the use surface color for the button. When this is set to true, the button will use a
     * surface color background.
     *
     * @param useSurfaceColor true for using the surface color :)
     */
    public void setUseSurfaceColor(boolean useSurfaceColor) {
        this.useSurfaceColor = useSurfaceColor;
        updateTint();
    }

    public final void updateTint() {
        // The outer drawable gets strokeWidth with strokeColor, and the inner one gets strokeWidth
        // with the surface color or transparent. Nothing changes before the background is built,
        // and the inner drawable is updated only when the outer one exists.
        MaterialShapeDrawable shapeDrawable = getMaterialShapeDrawable();
        MaterialShapeDrawable innerShapeDrawable = getInnerShapeDrawable();
        if (shapeDrawable != null) {
            shapeDrawable.o0000O00(strokeWidth, strokeColor);

            if (innerShapeDrawable != null) {
                innerShapeDrawable.o0000(
                        strokeWidth, useSurfaceColor ? MaterialColors.OooO0Oo(materialButton, R2.attr.colorSurface)
                                : Color.TRANSPARENT);


            }
        }
    }


    public void setBackgroundTint(@Nullable ColorStateList backgroundTint) {
        if (this.backgroundTint != backgroundTint) {
            this.backgroundTint = backgroundTint;

            if (getMaterialShapeDrawable() != null) {
                getMaterialShapeDrawable().setTintList(this.backgroundTint);
            }
        }
    }

    /**
     * Sets the ShapeAppearanceOverride in the active overlay
     */
    public void setShapeAppearanceOverride(@NonNull ShapeAppearanceOverride shapeAppearanceOverride) {
        this.shapeAppearanceOverride = shapeAppearanceOverride;
        updateShapeAppearance();
    }

    public void setStrokeColor(@Nullable ColorStateList strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            updateTint();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            updateTint();
        }
    }

    public void setBackgroundTintMode(@Nullable PorterDuff.Mode mode) {
        // A null mode is stored but not pushed to the drawable, which keeps its previous mode.
        if (this.backgroundTintMode != mode) {
            this.backgroundTintMode = mode;

            if (getMaterialShapeDrawable() != null && backgroundTintMode != null) {
                getMaterialShapeDrawable().setTintMode(backgroundTintMode);
            }
        }
    }

    public void setToggleCheckedStateOnClickFlag(boolean toggleCheckedStateOnClick) {
        this.toggleCheckedStateOnClick = toggleCheckedStateOnClick;
    }

    /** Set up properties of the active background from the class properties. */
    public final void applyBackground() {
        // A fresh drawable tree is built each time, so elevation and the current drawable state
        // must be reapplied to the new outer drawable right after.
        materialButton.setInternalBackground(createBackgroundDrawable());

        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.o0OOO0o(elevation);
            materialShapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Moves the top and bottom padding by the change in inset and leaves start and end padding as
     * they are. Example: a top padding of 20 with insetTop changing from 4 to 10 gives 26. Unless
     * backgroundOverwritten is set, the background is rebuilt to pick up the new insets.
     */
    public final void setInsets(@Dimension int topInset, @Dimension int bottomInset) {

        int pll = materialButton.getPaddingStart();
        int ptl = materialButton.getPaddingTop();
        int prr = materialButton.getPaddingEnd();
        int pbr = materialButton.getPaddingBottom();
        int ptlInset = this.insetTop;
        int pbrInset = this.insetBottom;
        this.insetBottom = bottomInset;
        this.insetTop = topInset;
        if (!backgroundOverwritten) {
            applyBackground();
        }

        materialButton.setPaddingRelative(pll, ptl + topInset - ptlInset, prr,
                pbr + bottomInset - pbrInset);
    }

    /**
     * Applies either the override or the model to both shape drawables, never both, and then the
     * overlay. The drawable from getStrokeShapeDrawable always gets the model first, with the
     * override and overlay applied on top when set.
     */
    public final void updateShapeAppearance() {
        MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
        MaterialShapeDrawable innerShapeDrawable = getInnerShapeDrawable();
        if (materialShapeDrawable != null) {
            if (shapeAppearanceOverride != null) {
                materialShapeDrawable.o00000oo(shapeAppearanceOverride);
            } else {
                materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (shapeAppearanceOverlay != null) {
                materialShapeDrawable.o0ooOOo(shapeAppearanceOverlay);
            }
        }
        if (innerShapeDrawable != null) {
            if (shapeAppearanceOverride != null) {
                innerShapeDrawable.o00000oo(shapeAppearanceOverride);
            } else {
                innerShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (shapeAppearanceOverlay != null) {
                innerShapeDrawable.o0ooOOo(shapeAppearanceOverlay);
            }
        }


        Shapeable strokeShapeableDrawable = getStrokeShapeDrawable();
        if (strokeShapeableDrawable != null) {
            strokeShapeableDrawable.setShapeAppearanceModel(shapeAppearanceModel);
            if (strokeShapeableDrawable instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable strokeShapeDrawable = (MaterialShapeDrawable) strokeShapeableDrawable;
                if (shapeAppearanceOverride != null) {
                    strokeShapeDrawable.o00000oo(shapeAppearanceOverride);
                }

                if (shapeAppearanceOverlay != null) {
                    strokeShapeDrawable.o0ooOOo(shapeAppearanceOverlay);
                }
            }
        }
    }

    /**
     * height comes before width. Example: width 200, height 80, and insets left 4, top 6, right 4,
     * bottom 6 give mask bounds (4, 6, 196, 74). Does nothing before the first
     * createBackgroundDrawable.
     */
    public void setBackgroundBounds(int height, int width) {
        if (maskDrawable != null) {
            maskDrawable.setBounds(
                    insetLeft, insetTop, width - insetRight, height - insetBottom);
        }
    }

    @NonNull
    public final InsetDrawable wrapWithInset(Drawable drawable) {
        // Uses the insets current at build time; later inset changes take effect only through a
        // rebuild in applyBackground.
        return new InsetDrawable(
                drawable,
                insetLeft,
                insetTop,
                insetRight,
                insetBottom);
    }
}
