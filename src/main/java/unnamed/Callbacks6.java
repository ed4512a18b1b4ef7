package unnamed;

import java.util.List;

public interface Callbacks6 {
    /**
     * Implementers must also satisfy BaseView2.
     */
    public interface StateListener extends BaseView2 {
        /**
         * 状态改变
         * @param state 当前状态
         */
        void onStateChanged(int state);

        /**
         * 完成
         */
        void onCompleted();
    }
    public interface ProgressListener {
        /**
         * 进度回调
         */
        void onProgress(@NonNull2 String sign, @NonNull2 String url, int state, @NonNull2 List<Integer> codes);
    }

    public interface ResultListener {
        /**
         * sign, url, the code list and data are all declared non-null.
         */
        void onResult(@NonNull2 String sign, @NonNull2 String url, int code,
                      @NonNull2 List<Integer> d, @NonNull2 ApiCallback<Object> data);
    }

}
