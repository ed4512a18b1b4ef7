/*
 * Declares a data-binding mapping so that an android:onChronometerTick attribute on a Chronometer
 * calls setOnChronometerTickListener; the class itself holds no code.
 */
package unnamed;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import android.widget.Chronometer;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(@BindingMethod(attribute = "android:onChronometerTick", method = "setOnChronometerTickListener", type = Chronometer.class))
public class ChronometerBindings {

}
