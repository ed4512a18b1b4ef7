/*
 * Filters repeated taps per view by keeping, in a static WeakHashMap, the time of each view's last
 * accepted click. Because the map holds views weakly, they can still be garbage-collected. Times
 * come from System.nanoTime, so wall-clock changes do not affect the interval.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ClickDebouncer {
    public static final WeakHashMap<View, Long> lastClickTimes = new WeakHashMap<>();
    
    /**
     * 防重复点击最小时间间隔(毫秒)
     */
    public static final int DOUBLE_CLICK_INTERVAL_MS = 1200;
    
    /**
     * 检查是否为快速连续点击（使用默认时间间隔）
     *
     * @param targetView 目标视图
     * @return 如果是快速连续点击返回true，否则返回false
     */
    public static boolean isDoubleClick(View targetView) {
        return isDoubleClickWithin(targetView, DOUBLE_CLICK_INTERVAL_MS);
    }
    
    /**
     * 检查是否为快速连续点击（自定义时间间隔）
     *
     * @param targetView 目标视图
     * @param intervalMs 自定义时间间隔(毫秒)
     * @return 如果是快速连续点击返回true，否则返回false
     */
    public static boolean isDoubleClickWithin(View targetView, long intervalMs) {
        if (targetView == null) {
            return false;
        }
        
        Long lastClickTime = lastClickTimes.get(targetView);
        long currentTime = System.nanoTime() / 1_000_000; // 转换为毫秒
        
        if (lastClickTime == null) {
            // 第一次点击
            lastClickTimes.put(targetView, currentTime);
            return false;
        }
        
        // Trace with a 1200 ms interval: a first click at 0 returns false, one at 1000 returns
        // true and leaves 0 stored, and one at 1300 returns false and stores 1300. A null view
        // always returns false.
        long elapsed = currentTime - lastClickTime;
        boolean isFastClick = elapsed <= intervalMs;
        
        // 只在非快速点击时更新时间，避免快速点击导致时间戳不断向后延伸
        if (!isFastClick) {
            lastClickTimes.put(targetView, currentTime);
        }
        
        return isFastClick;
    }
    
    /**
     * 清除所有视图的点击记录
     */
    public static void clearAll() {
        lastClickTimes.clear();
    }
}
