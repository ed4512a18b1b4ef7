package unnamed;

/**
 * Callbacks - 回调接口集合
 */
public interface Callbacks {

    /**
     * 操作监听器接口
     */
    interface ActionListener extends BaseListener {
        /**
         * 重连回调
         */
        void onReconnect();

        /**
         * 踢出回调
         */
        void onKicked(int reason);
    }

    /**
     * 名称回调接口
     */
    interface NameCallback {
        /**
         * 名称更新回调
         */
        void onNameUpdated(int id, String name);
    }

    /**
     * 结果回调接口
     */
    interface ResultCallback {
        /**
         * 操作结果回调
         *
         * @param subscriber 回调主体
         */
        void onResult(int id, String message, ApiCallback<Object> subscriber);
    }
}
