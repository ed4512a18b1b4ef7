/*
 * Tells data binding which TabWidget setter to call for each of four XML attributes: divider,
 * tabStripEnabled, tabStripLeft and tabStripRight. The class body is empty because the mapping
 * lives entirely in the annotations.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.TabWidget;
import androidx.annotation.RestrictTo;

@BindingMethods({@BindingMethod(attribute = "android:divider", method = "setDividerDrawable", type = TabWidget.class), @BindingMethod(attribute = "android:tabStripEnabled", method = "setStripEnabled", type = TabWidget.class), @BindingMethod(attribute = "android:tabStripLeft", method = "setLeftStripDrawable", type = TabWidget.class), @BindingMethod(attribute = "android:tabStripRight", method = "setRightStripDrawable", type = TabWidget.class)})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TabWidgetBindingAdapter {
}
