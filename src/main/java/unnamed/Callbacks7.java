/*
 * Declares three small callback interfaces: a result callback, an argument-free event callback,
 * and a progress view with a reset hook.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface Callbacks7 {

    interface ResultCallback {
        void onResult(@NotNull BaseBeanCallback<Object> result);
    }

    interface EventCallback {
        void onEvent();
    }

    interface ProgressCallback extends BaseView {
        void onProgress(int progress);

        void onReset();
    }
}
