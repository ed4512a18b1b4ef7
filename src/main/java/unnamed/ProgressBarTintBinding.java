/*
 * Maps three ProgressBar tint attributes to their setter methods so data-binding layouts can set
 * them. The class has no members and only carries the annotation, which is restricted to library
 * scope.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.ProgressBar;

/*
    Binding methods for the ProgressBar tint attributes.
 */
@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = ProgressBar.class,
                attribute = "android:indeterminateTint",
                method = "setIndeterminateTintList"
        ),
        @BindingMethod(type = ProgressBar.class,
                attribute = "android:progressTint",
                method = "setProgressTintList"
        ),
        @BindingMethod(type = ProgressBar.class,
                attribute = "android:secondaryProgressTint",
                method = "setSecondaryProgressTintList"
        ),
})
public class ProgressBarTintBinding {
}
