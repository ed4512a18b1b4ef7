/*
 * Forwards the start and end of slider drags to a touch listener. The untyped slider argument is
 * cast to Slider, which throws ClassCastException for any other object.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import androidx.annotation.NonNull;

/**滑块手势*/
public final class SliderTouchHelper {

    /**
    * 开始滑动
    */
    public static void dispatchStartTouch(
            Slider.OnSliderTouchListener listener,
            @NonNull Object slider
    ) {
        listener.onStartTrackingTouch((Slider) slider);
    }
    /**
     * 结束滑动
     * */
    public static void dispatchStopTouch(
            Slider.OnSliderTouchListener listener,
            @NonNull Object slider
    ) {
        listener.onStopTrackingTouch((Slider) slider);
    }

}
