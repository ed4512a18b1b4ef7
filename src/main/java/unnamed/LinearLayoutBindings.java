/*
 * Declares data-binding attribute mappings for LinearLayout, so android:divider calls
 * setDividerDrawable and android:measureWithLargestChild calls setMeasureWithLargestChildEnabled;
 * the empty class only carries these annotations.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.LinearLayout;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:divider", method = "setDividerDrawable", type = LinearLayout.class),
        @BindingMethod(attribute = "android:measureWithLargestChild", method = "setMeasureWithLargestChildEnabled", type = LinearLayout.class)
})
public class LinearLayoutBindings {
}
