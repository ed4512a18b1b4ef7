/*
 * Data binding metadata mapping the android:onZoomIn and android:onZoomOut attributes on
 * ZoomControls to its setOnZoomInClickListener and setOnZoomOutClickListener setters; the class
 * body itself is empty.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.ZoomControls;
import androidx.annotation.RestrictTo;

@BindingMethods({
    @BindingMethod(type = ZoomControls.class, attribute = "android:onZoomIn",
            method = "setOnZoomInClickListener"),
    @BindingMethod(type = ZoomControls.class, attribute = "android:onZoomOut",
            method = "setOnZoomOutClickListener")
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ZoomControlsBindingAdapter {}
