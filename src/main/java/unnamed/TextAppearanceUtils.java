/*
 * Static helpers that read text-related values from typed attribute arrays and text appearance
 * styles. They prefer a value loaded through its resource id and fall back to the array's own
 * reading. Line height and text size are converted to pixels by multiplying dip by the display
 * density and rounding, and any other unit goes through the platform conversion. The
 * configuration's font scale is compared against two thresholds to classify text as large or huge.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.AttrRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.TintTypedArray;
import com.google.android.material.resources.TextAppearance;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TextAppearanceUtils {

    /**
     * Font scale at or above which isHugeFontScale returns true.
     */
    public static final float HUGE_FONT_SCALE = 2.0f;

    /**
     * Threshold for isLargeFontScale; for example, a scale of 1.3 counts as large and 1.29 does
     * not.
     */
    public static final float LARGE_FONT_SCALE = 1.3f;

    public static float getFontScale(@NonNull Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    @AttrRes
    public static int getIndexWithFallback(@NonNull TypedArray typedArray, @AttrRes int index, @AttrRes int fallbackIndex) {
        // Returns index when the array holds a value for it, otherwise fallbackIndex, without
        // checking that fallbackIndex has a value.
        return !typedArray.hasValue(index) ? fallbackIndex : index;
    }

    public static int getDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @AttrRes int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE. With no value or any other type, the size is read
        // directly with defaultValue as the default.
        if (!typedArray.getValue(index, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(index, defaultValue);
        }
        // The value refers to a theme attribute, so resolve it against the current theme.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        // Index 0 is the single attribute requested in the one-element array.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
        // The styled array is recycled once its value has been read.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray typedArray, @AttrRes int index) {
        int resourceId;
        ColorStateList colorStateList;
        // When the id is non-zero, the list is loaded through ResourceUtils. If the id is 0 or
        // that load gives null, the array's own getColorStateList is used.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ResourceUtils.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    @Nullable
    public static TextAppearance getTextAppearance(@NonNull Context context, @NonNull TypedArray typedArray, @AttrRes int index) {
        int resourceId;
        // Only a non-zero style resource id builds a TextAppearance; a missing value, or one whose
        // resource id is 0, returns null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return new TextAppearance(context, resourceId);
        }
        return null;
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @NonNull TypedArray typedArray, @AttrRes int index) {
        int resourceId;
        Drawable drawable;
        // Same order as getColorStateList: the resource id through ResourceUtils first, then the
        // array's own drawable, which may be null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = ResourceUtils.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Shared by both size readers so they test the unit the same way.
     */
    public static int getComplexUnit(TypedValue value) {
        return value.getComplexUnit();
    }

    /**
     * textAppearance is a style resource; 0, or a style with no line height, returns defaultValue.
     * The app lineHeight attribute wins over android:lineHeight.
     */
    public static int getLineHeightPx(@NonNull Context context, @StyleRes int textAppearance, int defaultValue) {
        if (textAppearance == 0) {
            return defaultValue;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(textAppearance, R.styleable.MaterialTextAppearance);
        TypedValue typedValue = new TypedValue();
        boolean value = obtainStyledAttributes.getValue(R.styleable.MaterialTextAppearance_lineHeight, typedValue);
        if (!value) {
            value = obtainStyledAttributes.getValue(R.styleable.MaterialTextAppearance_android_lineHeight, typedValue);
        }
        // Recycled before the conversion, since only the filled TypedValue is needed afterwards.
        obtainStyledAttributes.recycle();
        if (!value) {
            return defaultValue;
        }
        // Unit 2 is dip: scale by the display density.
        return getComplexUnit(typedValue) == 2 ? Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    @Nullable
    public static ColorStateList resolveColorStateList(@NonNull Context context, @NonNull TintTypedArray attributeSource, @AttrRes int index) {
        int resourceId;
        // Same as getColorStateList but for a TintTypedArray; a zero id or a null load falls back
        // to attributeSource.getColorStateList.
        if (attributeSource.hasValue(index) && (resourceId = attributeSource.getResourceId(index, 0)) != 0) {
            ColorStateList colorStateList = ResourceUtils.getColorStateList(context, resourceId);
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return attributeSource.getColorStateList(index);
    }

    /**
     * Reads only android:textSize from the style, and 0 or a missing size returns defaultValue.
     * Example: 14 dip at density 2.75 gives round(38.5) = 39 pixels. sp and other units go through
     * complexToDimensionPixelSize, which applies the scaled density for sp.
     */
    public static int getTextSizePx(@NonNull Context context, @StyleRes int textAppearance, int defaultValue) {
        if (textAppearance == 0) {
            return defaultValue;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(textAppearance, R.styleable.TextAppearance);
        TypedValue typedValue = new TypedValue();
        boolean value = obtainStyledAttributes.getValue(R.styleable.TextAppearance_android_textSize, typedValue);
        obtainStyledAttributes.recycle();
        if (!value) {
            return defaultValue;
        }
        return getComplexUnit(typedValue) == 2 ? Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density) : TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    public static boolean isHugeFontScale(@NonNull Context context) {
        return getFontScale(context) >= 2.0f;
    }

    public static boolean isLargeFontScale(@NonNull Context context) {
        return getFontScale(context) >= 1.3f;
    }
}
