/*
 * Turns styled attributes from a view's XML into a state-aware background. applySelectorAttrs
 * reads the SelectorAttrs styleable and builds optional pressed, selected and disabled drawables
 * plus a normal shape. It gives every shape the same shape type, corners and stroke, then
 * per-state fill and stroke colors, and puts them into a StateListDrawable. applyRipple may wrap
 * that list in a RippleDrawable, with a mask shaped by applyMaskShape; otherwise the list becomes
 * the background.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import com.callerex.skwy.R;

public class SelectorBackground {
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;

    /**
     * Reads the view's current background, so the result depends on what was set before the call.
     * Example: a ColorDrawable background with a pressed color at 12 ends as a StateListDrawable
     * holding a pressed shape in that color and a default shape in the original color.
     */
    public static void applySelectorAttrs(Context context, View view, AttributeSet attributeSet) {
        Drawable background = view.getBackground();
        // Existing selector or ripple backgrounds are kept as they are; returning before
        // obtainStyledAttributes means no TypedArray needs recycling.
        if (background instanceof StateListDrawable) {
            return;
        }
        if (background instanceof RippleDrawable) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SelectorAttrs);
        // Dropping the ColorDrawable routes it into the normalShape branch below; any other
        // drawable stays as the default state unchanged.
        if (background instanceof ColorDrawable) {
            background = null;
        }
        // pressed state: drawable at 12, stroke color at 3
        Drawable pressedDrawable;
        GradientDrawable pressedShape;
        // A state is set up if either its drawable or its stroke color attribute exists. A real
        // drawable is used as is and gets no shape. A color value, which resolves to a
        // ColorDrawable, or no drawable at all yields a fresh GradientDrawable that is colored
        // later.
        if (obtainStyledAttributes.hasValue(12) || obtainStyledAttributes.hasValue(3)) {
            pressedDrawable = obtainStyledAttributes.getDrawable(12);
            if (pressedDrawable instanceof ColorDrawable) {
                pressedDrawable = null;
            }
            if (pressedDrawable == null) {
                pressedShape = new GradientDrawable();
            } else {
                pressedShape = null;
            }
        } else {
            pressedDrawable = null;
            pressedShape = null;
        }
        // selected state: drawable at 21, stroke color at 4
        Drawable selectedDrawable;
        GradientDrawable selectedShape;
        // Same rule as pressed: a color or a stroke-only entry produces a shape, and a real
        // drawable is used directly.
        if (obtainStyledAttributes.hasValue(21) || obtainStyledAttributes.hasValue(4)) {
            selectedDrawable = obtainStyledAttributes.getDrawable(21);
            if (selectedDrawable instanceof ColorDrawable) {
                selectedDrawable = null;
            }
            if (selectedDrawable == null) {
                selectedShape = new GradientDrawable();
            } else {
                selectedShape = null;
            }
        } else {
            selectedDrawable = null;
            selectedShape = null;
        }
        // disabled state: drawable at 11, stroke color at 2
        Drawable disabledDrawable;
        GradientDrawable disabledShape;
        if (obtainStyledAttributes.hasValue(11) || obtainStyledAttributes.hasValue(2)) {
            disabledDrawable = obtainStyledAttributes.getDrawable(11);
            if (disabledDrawable instanceof ColorDrawable) {
                disabledDrawable = null;
            }
            if (disabledDrawable == null) {
                disabledShape = new GradientDrawable();
            } else {
                disabledShape = null;
            }
        } else {
            disabledDrawable = null;
            disabledShape = null;
        }
        // a plain color background is turned into a shape so corners and strokes can apply
        GradientDrawable normalShape;
        int color;
        if (background == null) {
            // background is null here when the view had none or had a plain color, so the view is
            // asked again; attribute 0 is consulted only when the view has no background at all.
            Drawable currentBackground = view.getBackground();
            Drawable colorSource = currentBackground == null && obtainStyledAttributes.hasValue(0)
                    ? obtainStyledAttributes.getDrawable(0) : currentBackground;
            if (colorSource instanceof ColorDrawable) {
                normalShape = new GradientDrawable();
                color = ((ColorDrawable) colorSource).getColor();
                normalShape.setColor(color);
            } else {
                // A non-color source, or none, leaves no normal shape, and the fill color stays 0.
                color = 0;
                normalShape = null;
            }
        } else {
            color = 0;
            normalShape = null;
        }
        // State shapes start with the normal fill, so a state that sets only a stroke color keeps
        // the normal fill; a red background with only attribute 3 set gives a red pressed shape
        // with the pressed stroke color.
        if (pressedShape != null) {
            pressedShape.setColor(color);
        }
        if (selectedShape != null) {
            selectedShape.setColor(color);
        }
        if (disabledShape != null) {
            disabledShape.setColor(color);
        }
        // Attribute 22 goes straight to setShape on every shape that exists, so all states share
        // one shape type.
        if (obtainStyledAttributes.hasValue(22)) {
            int shape = obtainStyledAttributes.getInt(22, 0);
            if (normalShape != null) {
                normalShape.setShape(shape);
            }
            if (pressedShape != null) {
                pressedShape.setShape(shape);
            }
            if (selectedShape != null) {
                selectedShape.setShape(shape);
            }
            if (disabledShape != null) {
                disabledShape.setShape(shape);
            }
        }
        int cornerRadius;
        // Attribute 10 gives one radius for all shapes; when it is absent, 0 becomes the default
        // for the per-corner reads below.
        if (obtainStyledAttributes.hasValue(10)) {
            cornerRadius = obtainStyledAttributes.getDimensionPixelOffset(10, 0);
            if (normalShape != null) {
                normalShape.setCornerRadius((float) cornerRadius);
            }
            if (pressedShape != null) {
                pressedShape.setCornerRadius((float) cornerRadius);
            }
            if (selectedShape != null) {
                selectedShape.setCornerRadius((float) cornerRadius);
            }
            if (disabledShape != null) {
                disabledShape.setCornerRadius((float) cornerRadius);
            }
        } else {
            cornerRadius = 0;
        }
        // Per-corner values fall back to the uniform radius, and the array is built only when one
        // differs. Example: radius 8 and 16 at attribute 8 give {16,16,8,8,8,8,8,8}, since
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        int topLeftRadius = obtainStyledAttributes.getDimensionPixelSize(8, cornerRadius);
        int topRightRadius = obtainStyledAttributes.getDimensionPixelSize(9, cornerRadius);
        int bottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(6, cornerRadius);
        int bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(7, cornerRadius);
        if (topLeftRadius != cornerRadius || topRightRadius != cornerRadius
                || bottomLeftRadius != cornerRadius || bottomRightRadius != cornerRadius) {
            float[] radii = new float[8];
            radii[0] = (float) topLeftRadius;
            radii[1] = (float) topLeftRadius;
            radii[2] = (float) topRightRadius;
            radii[3] = (float) topRightRadius;
            radii[4] = (float) bottomRightRadius;
            radii[5] = (float) bottomRightRadius;
            radii[6] = (float) bottomLeftRadius;
            radii[7] = (float) bottomLeftRadius;
            if (normalShape != null) {
                normalShape.setCornerRadii(radii);
            }
            if (pressedShape != null) {
                pressedShape.setCornerRadii(radii);
            }
            if (selectedShape != null) {
                selectedShape.setCornerRadii(radii);
            }
            if (disabledShape != null) {
                disabledShape.setCornerRadii(radii);
            }
        }
        // -1 marks a missing width; when a width exists, strokes are first set with color 0 so the
        // width applies even without any stroke color attribute.
        int strokeWidth = obtainStyledAttributes.getDimensionPixelOffset(5, -1);
        if (strokeWidth != -1) {
            if (normalShape != null) {
                normalShape.setStroke(strokeWidth, 0);
            }
            if (pressedShape != null) {
                pressedShape.setStroke(strokeWidth, 0);
            }
            if (selectedShape != null) {
                selectedShape.setStroke(strokeWidth, 0);
            }
            if (disabledShape != null) {
                disabledShape.setStroke(strokeWidth, 0);
            }
        }
        if (obtainStyledAttributes.hasValue(1)) {
            // Shared stroke color for every shape, reusing strokeWidth, which is still -1 when
            // attribute 5 is absent.
            int strokeColor = obtainStyledAttributes.getColor(1, -1);
            if (normalShape != null) {
                normalShape.setStroke(strokeWidth, strokeColor);
            }
            if (pressedShape != null) {
                pressedShape.setStroke(strokeWidth, strokeColor);
            }
            if (selectedShape != null) {
                selectedShape.setStroke(strokeWidth, strokeColor);
            }
            if (disabledShape != null) {
                disabledShape.setStroke(strokeWidth, strokeColor);
            }
        }
        if (normalShape != null) {
            normalShape.setColor(color);
        }
        // State colors come last so they override the shared fill and stroke. They reach only
        // shapes, and a shape exists only when attribute 12, 21 or 11 was a color or absent; a
        // real drawable there skips the fill step.
        if (pressedShape != null && obtainStyledAttributes.hasValue(12)) {
            pressedShape.setColor(obtainStyledAttributes.getColor(12, 0));
        }
        if (pressedShape != null && obtainStyledAttributes.hasValue(3)) {
            pressedShape.setStroke(strokeWidth, obtainStyledAttributes.getColor(3, -1));
        }
        if (selectedShape != null && obtainStyledAttributes.hasValue(21)) {
            selectedShape.setColor(obtainStyledAttributes.getColor(21, -1));
        }
        if (selectedShape != null && obtainStyledAttributes.hasValue(4)) {
            selectedShape.setStroke(strokeWidth, obtainStyledAttributes.getColor(4, -1));
        }
        if (disabledShape != null && obtainStyledAttributes.hasValue(11)) {
            disabledShape.setColor(obtainStyledAttributes.getColor(11, -1));
        }
        if (disabledShape != null && obtainStyledAttributes.hasValue(2)) {
            disabledShape.setStroke(strokeWidth, obtainStyledAttributes.getColor(2, -1));
        }
        // StateListDrawable uses the first entry whose states all match, so pressed wins over
        // selected, which wins over disabled; pressed and selected entries also require the
        // enabled state.
        StateListDrawable stateListDrawable;
        if (pressedShape == null && pressedDrawable == null) {
            stateListDrawable = null;
        } else {
            // A state's real drawable takes priority over its generated shape.
            Drawable pressed = pressedDrawable == null ? pressedShape : pressedDrawable;
            stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
        }
        if (selectedShape != null || selectedDrawable != null) {
            if (selectedDrawable == null) {
                selectedDrawable = selectedShape;
            }
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, selectedDrawable);
        }
        if (disabledShape != null || disabledDrawable != null) {
            if (disabledDrawable == null) {
                disabledDrawable = disabledShape;
            }
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        }
        // The empty state set matches anything, so this default entry is added last; it is the
        // original non-color background or the rebuilt normal shape.
        if (background != null || normalShape != null) {
            if (stateListDrawable == null) {
                stateListDrawable = new StateListDrawable();
            }
            stateListDrawable.addState(new int[0], background == null ? normalShape : background);
        }
        // A ripple, when configured, becomes the background with the state list as its content;
        // with neither ripple nor list, the background is left as it was.
        if (!applyRipple(view, obtainStyledAttributes, stateListDrawable) && stateListDrawable != null) {
            view.setBackgroundDrawable(stateListDrawable);
        }
        // Recycled only after applyRipple, which still reads from this TypedArray.
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns false without touching the view when attribute 13 is missing. Otherwise it sets a
     * RippleDrawable, colored by the color state list at 13, over content, which may be null, and
     * returns true.
     */
    public static boolean applyRipple(View view, TypedArray obtainStyledAttributes, Drawable content) {
        if (!obtainStyledAttributes.hasValue(13)) {
            return false;
        }
        Drawable mask = null;
        GradientDrawable gradientDrawable = null;
        // A real drawable at 14 is used as the mask as is, while a color there becomes a
        // GradientDrawable shaped by applyMaskShape. Without attribute 14 both variables stay
        // null, so the ripple gets no mask.
        if (obtainStyledAttributes.hasValue(14)) {
            mask = obtainStyledAttributes.getDrawable(14);
            if (mask instanceof ColorDrawable) {
                mask = null;
            }
            if (mask == null) {
                gradientDrawable = new GradientDrawable();
                mask = gradientDrawable;
                applyMaskShape(gradientDrawable, obtainStyledAttributes);
            }
        }
        view.setBackgroundDrawable(new RippleDrawable(obtainStyledAttributes.getColorStateList(13), content, mask == null ? gradientDrawable : mask));
        return true;
    }

    public static void applyMaskShape(GradientDrawable gradientDrawable, TypedArray obtainStyledAttributes) {
        // Fill comes from attribute 14, defaulting to 0.
        gradientDrawable.setColor(obtainStyledAttributes.getColor(14, 0));
        if (obtainStyledAttributes.hasValue(20)) {
            int i = obtainStyledAttributes.getInt(20, 0);
            if (i == 2) {
                gradientDrawable.setShape(2);
            } else if (i == 1) {
                gradientDrawable.setShape(1);
            } else if (i == 3) {
                gradientDrawable.setShape(3);
            } else {
                gradientDrawable.setShape(0);
            }
        }
        // The uniform radius from 19 is always set, 0 when absent, and the corners from 17, 18, 15
        // and 16 default to it. Example: 4 at 19 and 10 at 15 give {4,4,4,4,4,4,10,10}.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(19, 0);
        gradientDrawable.setCornerRadius((float) dimensionPixelOffset);
        int topLeftRadius = obtainStyledAttributes.getDimensionPixelSize(17, dimensionPixelOffset);
        int topRightRadius = obtainStyledAttributes.getDimensionPixelSize(18, dimensionPixelOffset);
        int bottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(15, dimensionPixelOffset);
        int bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(16, dimensionPixelOffset);
        if (!(topLeftRadius == dimensionPixelOffset && topRightRadius == dimensionPixelOffset && bottomLeftRadius == dimensionPixelOffset && bottomRightRadius == dimensionPixelOffset)) {
            float topLeft = (float) topLeftRadius;
            float topRight = (float) topRightRadius;
            float bottomRight = (float) bottomRightRadius;
            float bottomLeft = (float) bottomLeftRadius;
            gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        }
    }
}
