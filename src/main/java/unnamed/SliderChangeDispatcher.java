package unnamed;

import com.google.android.material.slider.RangeSlider;
import androidx.annotation.NonNull;

/** A helper class to dispatch the right types into
 * {@link RangeSlider.OnChangeListener#onValueChange(RangeSlider, float, boolean)}. */
public final class SliderChangeDispatcher {
    public static void dispatchOnChange (
            RangeSlider.OnChangeListener changeListener,
            @NonNull Object slider,
            float value,
            boolean fromUser) {
        // Casts slider to RangeSlider. Any other type throws ClassCastException before the
        // listener runs.
        changeListener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
