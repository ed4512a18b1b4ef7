package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Helpers for resolving theme attributes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributeResolver {
    /**
     * Resolves the given theme attribute, or throws an exception if it cannot be resolved.
     *
     * @param context the {@link Context} to use.
     * @param themeAttributeId the attr to resolve.
     * @param exceptionMessagePrefix the prefix to use in the exception if the attr cannot be
     *     resolved, typically passed as the class name (e.g., BottomSheetDialog).
     * @return the {@link TypedValue} that was resolved.
     */
    @NonNull
    public static TypedValue requireThemeValue(
            @NonNull Context context,
            @AttrRes int themeAttributeId,
            @NonNull String exceptionMessagePrefix
    ) {
        TypedValue outValue = resolveThemeValue(context, themeAttributeId);
        if (outValue == null) {
            // The message names the missing attribute by its resource name. getResourceName throws
            // its own exception if themeAttributeId is not a valid resource id.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app"
                                    + " theme. You can either set the attribute in your theme or "
                                    + "update your theme to inherit from "
                                    + "Theme.MaterialComponents (or a descendant).",
                            exceptionMessagePrefix,
                            context.getResources().getResourceName(themeAttributeId)));
        }
        return outValue;
    }

    /**
     * Attempts to resolve the given theme attribute, or returns null if the theme attribute could
     * not be found.
     */
    @Nullable
    public static TypedValue resolveThemeValue(
            @NonNull Context context,
            @AttrRes int themeAttributeId
    ) {
        TypedValue outValue = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value. The type
        // checks in the callers therefore see the real type, not a reference.
        boolean resolved =
                context
                        .getTheme()
                        .resolveAttribute(themeAttributeId, outValue, true);
        return resolved ? outValue : null;
    }

    /**
     * Determines the value of a theme boolean attribute.
     *
     * @param context A Context to access the theme and its attributes
     * @param attribute the attribute to resolve
     * @param defaultValue default value
     * @return the attribute's boolean value if it is a {@link TypedValue#TYPE_INT_BOOLEAN},
     *     {@code defaultValue} otherwise.
     */
    public static boolean getThemeBoolean(
            @NonNull Context context,
            @AttrRes int attribute,
            boolean defaultValue
    ) {
        TypedValue tv = resolveThemeValue(context, attribute);
        // Only a true boolean type is used. An attribute that resolves to an integer or another
        // type falls back to defaultValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            defaultValue = tv.data != 0;
        }
        return defaultValue;
    }

    /**
     * Determines whether a theme boolean attribute is true or false.
     *
     * @param context a Context to access the theme and its attributes.
     * @param themeBooleanAttributeId the attribute to resolve.
     * @param exceptionMessagePrefix the prefix to use in the exception if the attr cannot be
     *     resolved, typically passed as the class name (e.g., BottomSheetDialog).
     * @return true if the resolved attribute data is non-zero, false otherwise; throws if the
     *     attr cannot be resolved.
     */
    public static boolean isThemeBooleanTrue(
            @NonNull Context context,
            @AttrRes int themeBooleanAttributeId,
            @NonNull String exceptionMessagePrefix
    ) {
        // The type is not checked, so any non-zero data counts as true, including non-boolean
        // values. This throws when the attribute is unresolved.
        return (getThemeIntValue(context, themeBooleanAttributeId, exceptionMessagePrefix) != 0);
    }

    /**
     * Determines the value of a theme dimension attribute (pixel).
     *
     * @param context A Context to access the theme and its attributes
     * @param themeAttributeId the resource id of a theme dimension attribute
     * @param defaultDimensionResourceId a resource id referring to the default dimension to return
     *     if {@code themeAttribute} cannot be resolved into a dimension
     * @return the pixel value associated with the theme dimension attribute, or the value
     *     corresponding to {@code defaultDimensionResourceId} if {@code themeAttribute} cannot be
     *     resolved into a dimension.
     */
    @Dimension
    public static int getThemeDimensionPixelSize(
            @NonNull Context context,
            @AttrRes int themeAttributeId,
            @DimenRes int defaultDimensionResourceId
    ) {
        TypedValue attributeValue = resolveThemeValue(context, themeAttributeId);
        float dimension =
                (attributeValue != null && attributeValue.type == TypedValue.TYPE_DIMENSION)
                        ? attributeValue.getDimension(context.getResources().getDisplayMetrics())
                        : context.getResources().getDimension(defaultDimensionResourceId);
        // The cast truncates toward zero, so 47.9px becomes 47. It does not round the way
        // getDimensionPixelSize would.
        return (int) dimension;
    }

    /**
     * Determines the value of the theme minTouchTargetSize attribute (pixel).
     *
     * @return The pixel value associated with the minTouchTargetSize attribute, or the
     *     {@code mtrl_min_touch_target_size} dimension resource's value if that attribute
     *     cannot be resolved into a dimension.
     */
    @Dimension
    public static int getMinTouchTargetSize(@NonNull Context context) {
        return getThemeDimensionPixelSize(
                context, R.attr.minTouchTargetSize,
                R.dimen.mtrl_min_touch_target_size);
    }

    /**
     * Determines the value of a theme integer attribute.
     *
     * @param context A Context to access the theme and its attributes
     * @param themeAttributeId the resource id of a theme integer attribute
     * @param defaultValue default value
     * @return the integer value associated with the theme integer attribute, or the int value
     *     corresponding to {@code defaultValue} if {@code themeAttributeId} cannot be
     *     resolved into an integer
     */
    public static int getThemeIntOrDefault(
            @NonNull Context context,
            @AttrRes int themeAttributeId,
            int defaultValue) {
        TypedValue attributeValue = resolveThemeValue(context, themeAttributeId);
        // Only decimal integers are accepted. A value stored with another type, such as a hex
        // integer, returns defaultValue.
        return (attributeValue != null && attributeValue.type == TypedValue.TYPE_INT_DEC)
                ? attributeValue.data
                : defaultValue;
    }

    /**
     * Determines the value of a theme integer attribute.
     *
     * @param context A Context to access the theme and its attributes
     * @param themeAttributeId the resource id of a theme integer attribute
     * @param exceptionMessagePrefix the prefix to use in the exception if the attr cannot be
     *     resolved, typically passed as the class name (e.g., BottomSheetDialog).
     * @return the integer value associated with the theme integer attribute, or throw an exception
     *     if the attr cannot be resolved.
     */
    public static int getThemeIntValue(
            @NonNull Context context,
            @AttrRes int themeAttributeId,
            @NonNull String exceptionMessagePrefix
    ) {
        // This returns the raw data with no type check, so the meaning depends on the attribute's
        // type.
        return requireThemeValue(context, themeAttributeId, exceptionMessagePrefix).data;
    }

    /** Resolves a theme attr value, or throws an exception if the provided attr isn't defined. */
    public static int getViewThemeInt(@NonNull View view, @AttrRes int themeAttributeId) {
        return resolveViewThemeValue(view, themeAttributeId).data;
    }

    @NonNull
    public static TypedValue resolveViewThemeValue(
            @NonNull View view,
            @AttrRes int themeAttributeId
    ) {
        // The view's canonical class name is used as the message prefix. For anonymous or local
        // classes that name is null, and the message will show "null".
        return requireThemeValue(
                view.getContext(), themeAttributeId, view.getClass().getCanonicalName());
    }
}
