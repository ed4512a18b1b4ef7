package unnamed;

import android.os.Trace;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 区域追踪、监控辅助类
 */
@RequiresApi(18)
public final class TraceHelper {

    /**
     * 开始追踪 beginSection 和 endSection 包裹的代码。
     *
     * @param sectionName 区域名称
     */
    public static void beginSection(@NonNull String sectionName) {
        Trace.beginSection(sectionName);
    }

    /**
     * 结束追踪。
     */
    public static void endSection() {
        // Each call must pair with an earlier beginSection on the same thread, innermost first.
        Trace.endSection();
    }
}
