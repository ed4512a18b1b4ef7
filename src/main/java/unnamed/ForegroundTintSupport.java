/*
 * Registers a data-binding mapping so that android:foregroundTint on a FrameLayout is applied
 * through setForegroundTintList.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.FrameLayout;
import androidx.annotation.RestrictTo;

@BindingMethods({@BindingMethod(
   type = FrameLayout.class,
   attribute = "android:foregroundTint",
   method = "setForegroundTintList"
)})
@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ForegroundTintSupport {
}
