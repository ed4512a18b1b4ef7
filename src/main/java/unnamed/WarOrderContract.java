package unnamed;

import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;

/**
 * 军令任务相关契约接口
 */
public interface WarOrderContract {

    /**
     * Callers pass a non-null task ID and receive the task through the callback.
     */
    interface TaskLoadCallback {
        /**
         * 请求加载任务
         *
         * @param taskId   任务ID
         * @param callback 任务数据回调
         */
        void onTaskLoaded(@NonNull2 String taskId, @NonNull2 Callback2<WarOrderTaskBean> callback);
    }

    interface ErrorCallback {
        void onError(@NonNull2 String errorMessage);
    }

    interface TaskListener extends BaseListener {
        void onTaskUpdated(@NonNull2 WarOrderTaskBean task);

        /**
         * The status is a bare int whose values are not defined in this contract.
         */
        void onStatusChanged(int status);
    }
}
