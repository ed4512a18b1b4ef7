/*
 * Implements both h37 checks by asking delegate when one is set, and otherwise the el7 helpers
 * with touchPoint. The first check maps to el7.OooO0O0 and the second to el7.OooO00o.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * 有委托时交给委托判断，否则按触摸点判断视图的滚动边界。
 */
public class TouchScrollDelegate implements h37 {
    /**
     * Only the second check passes this to el7, and it has no effect while a delegate is set.
     */
    public boolean allowScroll = true;
    public h37 delegate;
    public PointF touchPoint;

    public TouchScrollDelegate () {
    }

    @Override
    public boolean OooO00o (View target) {
        h37 scrollStateChecker = this.delegate;
        return scrollStateChecker != null
                ? scrollStateChecker.OooO00o(target)
                : el7.OooO0O0(target, this.touchPoint);
    }

    @Override
    public boolean OooO0O0 (View target) {
        h37 scrollStateChecker = this.delegate;
        return scrollStateChecker != null
                ? scrollStateChecker.OooO0O0(target)
                : el7.OooO00o(target, this.touchPoint, this.allowScroll);
    }
}
