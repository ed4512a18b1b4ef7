/*
 * Groups three callback interfaces: one for integer state changes and completion, and two that
 * report progress or a final result for a request identified by sign and url.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface Callbacks6 {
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
        void onProgress(@NotNull String sign, @NotNull String url, int state, @NotNull List<Integer> codes);
    }

    public interface ResultListener {
        /**
         * Unlike progress, which reports a state and a code list, this delivers a single code
         * together with a callback object.
         */
        void onResult(@NotNull String sign, @NotNull String url, int code,
                      @NotNull List<Integer> d, @NotNull ApiCallback<Object> data);
    }

}
