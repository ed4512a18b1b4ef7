/*
 * Passes a value change to a Slider listener, casting the untyped view to Slider; a view that is
 * not a Slider throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import org.jetbrains.annotations.NotNull;

public final class SliderCompat {
    public static void dispatchValueChange(Slider.OnChangeListener listener, @NotNull Object view, float value, boolean fromUser) {
        // 强转 view 为 Slider 类型，并调用 onValueChange 方法
        listener.onValueChange(((Slider) view), value, fromUser);
    }
}
