/*
 * RefreshTask subclass with a mutable static interval of 3,600,000 ms, shared across instances.
 */
package unnamed;

import android.content.Context;

public class HourlyRefreshTask extends RefreshTask {
    // 默认为 1 小时（3600000 毫秒）
    public static int intervalMillis = 3600000;

    public HourlyRefreshTask(Context context) {
        super(context);
    }
}
