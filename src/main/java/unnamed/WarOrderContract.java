/*
 * Groups the callback and view interfaces for loading an order and its tasks and for reporting
 * task updates, status codes, errors and refreshes. The annotations require non-null arguments for
 * ids, beans and messages.
 */
package unnamed;

import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;
import org.jetbrains.annotations.NotNull;

/**
 * 军令任务相关契约接口
 */
public interface WarOrderContract {

    interface TaskLoadCallback {
        /**
         * 请求加载任务
         *
         * @param taskId   任务ID
         * @param callback 任务数据回调
         */
        void onTaskLoaded(@NotNull String taskId, @NotNull Callback2<WarOrderTaskBean> callback);
    }

    interface ErrorCallback {
        void onError(@NotNull String errorMessage);
    }

    interface TaskListener extends BaseListener {
        void onTaskUpdated(@NotNull WarOrderTaskBean task);

        /**
         * The meaning of each status value is not defined in this code.
         */
        void onStatusChanged(int status);
    }

    interface WarOrderView extends BaseListener {
        void showOrder(@NotNull WarOrderBaseBean item);

        void showStatus(int status);
    }

    interface OrderLoader {
        /**
         * The result is delivered through the callback, not returned.
         */
        void loadOrder(@NotNull ApiCallback<WarOrderBaseBean> callback);
    }

    interface OrderRefreshCallback {
        void onRefreshed();
    }
}
