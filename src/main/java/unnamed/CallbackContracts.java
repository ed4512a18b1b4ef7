/*
 * Groups three callback interfaces: StateListener, a BaseView2 that hears start, stop and int
 * state entry and exit; StringCallback, with success and failure strings; and
 * BooleanResultCallback, which takes a key plus an ApiCallback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class CallbackContracts {

    public interface StateListener extends BaseView2 {
        void onStarted();

        void onStopped();

        void onStateEnter(int newState);

        void onStateExit(int prevState);
    }

    public interface StringCallback {
        void onSuccess(@NotNull String value);

        void onFailure(@NotNull String value);
    }

    public interface BooleanResultCallback {
        void onBooleanResult(@NotNull String key, @NotNull ApiCallback<java.lang.Boolean> callback);

        void onObjectResult(@NotNull String key, @NotNull ApiCallback<java.lang.Object> callback);
    }
}
