package unnamed;
import com.google.android.material.internal.ThemeEnforcement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Helpers for the background insets of material alert dialogs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AlertDialogInsets {
    /**
     * Returns the background insets, with start and end resolved for the layout direction.
     *
     * @param context The parent context.
     * @param defStyleAttr An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     * @param defStyleRes A resource identifier of a style resource that
     *        supplies default values for the view, used only if
     *        defStyleAttr is 0 or can not be found in the theme. Can be 0
     *        to not look for defaults.
     * @return inset for the context.
     */
    @NonNull
    public static Rect getInsets(
            @NonNull Context context,
            @AttrRes int defStyleAttr,
            int defStyleRes
    ) {
        // Theme attributes override the dimen resources. Each dimen below is only the fallback
        // when the styleable does not define that inset.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, null,
                R.styleable.MaterialAlertDialog, defStyleAttr, defStyleRes);

        int startInset = attributes.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetStart,
                context.getResources().
                        getDimensionPixelSize(R.dimen
                                .mtrl_alert_dialog_background_inset_start));
        int topInset = attributes.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetTop,
                context.getResources().
                        getDimensionPixelSize(R.dimen
                                .mtrl_alert_dialog_background_inset_top));
        int endInset = attributes.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                context.getResources().
                        getDimensionPixelSize(R.dimen
                                .mtrl_alert_dialog_background_inset_end));
        int bottomInset = attributes.getDimensionPixelSize(
                R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                context.getResources().
                        getDimensionPixelSize(R.dimen
                                .mtrl_alert_dialog_background_inset_bottom));
        // The TypedArray is recycled only after all four insets are read. It must not be touched
        // again after this.
        attributes.recycle();

        // Need to swap start & end insets for rtl.
        int layoutDirection = context.getResources()
                .getConfiguration().getLayoutDirection();
        boolean isLayoutRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        // Start and end are turned into absolute sides here. For example, with start 24 and end 8
        // under RTL, left becomes 8 and right becomes 24. Callers get a plain Rect and must not
        // swap the sides again.
        int leftInset = isLayoutRtl ? endInset : startInset;
        int rightInset = isLayoutRtl ? startInset : endInset;

        return new Rect(leftInset, topInset, rightInset, bottomInset);
    }

    /**
     * Provides inset drawable with given inset values.
     *
     * @param originalBackground The drawable that requires inset.
     * @param insets             Insets that will be applied to the drawable.
     * @return Drawable with the insets.
     */
    @NonNull
    public static InsetDrawable createInsetDrawable(
            @Nullable Drawable originalBackground,
            @NonNull Rect insets
    ) {
        // originalBackground may be null. The Rect is read once, so later changes to it do not
        // affect the drawable.
        return new InsetDrawable(
                originalBackground,
                insets.left, insets.top,
                insets.right, insets.bottom
        );
    }

}
