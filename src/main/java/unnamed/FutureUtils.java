package unnamed;

import java.util.concurrent.Future;

/**
 * Future 与协程的桥接工具。
 */
public final class FutureUtils {

    /** 协程被取消时，同时取消该 Future。 */
    public static final void bindFutureToJob (
            @qo4 zw<?> $this$bindFutureToJob,
            @qo4 Future<?> future
    ) {
        bx.OooO0OO($this$bindFutureToJob, new tw(future));
    }

    /** 在 Job 上注册与该 Future 关联的完成回调。 */
    @sw2
    @qo4
    public static final z01 launchFromFuture (@qo4 kotlinx.coroutines.Oooo000 $this$launchFromFuture, @qo4 Future<?> future) {
        return h23.OooOooO($this$launchFromFuture, false, false, new uw(future), 3, null);
    }
}
