/*
 * Static helpers that send two network requests, each resolving its URL by key through
 * HostUrlManager. One passes its map result to the caller's callback.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.HashMap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserBootstrap {

    public static void queryRechargeGiftAble(ApiCallback<HashMap<String, Integer>> callback) {
        String url = HostUrlManager.getHeader("recharge_gift_able");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().getRechargeGiftAble(url), callback);
    }

    public static void initTasks() {
        String url = HostUrlManager.getHeader("task_user_init");
        // The outcome only goes to the log, so callers get no signal of success or failure.
        ApiHolder.INSTANCE.getMeApi().initUserTask(url).enqueue(new BaseBeanCallback<Object>() {
            @Override
            public void onError(@NotNull ApiException e) {
                AppLogger.d("UserManger_", "任务初始化失败：" + e.getCode());
            }

            @Override
            public void onSuccess(@Nullable Object dataInfo) {
                AppLogger.d("UserManger_", "任务初始化成功");
            }
        });
    }
}
