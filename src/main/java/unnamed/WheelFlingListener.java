/*
 * A gesture listener that forwards only the vertical fling velocity to the WheelView and ignores
 * the horizontal velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 滚轮视图的快速滑动（fling）手势监听器。
 *
 * <p>将纵向滑动速度交给 WheelView 处理。
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 按纵向速度处理滑动
        wheelView.OooOOo(velocityY);
        // Returning true marks the fling as consumed by this listener.
        return true;
    }
}
