/*
 * Groups three callback interfaces: data events paired with a reply callback, plain error
 * messages, and progress and start notifications.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class Listeners {
    public interface DataListener {
        void onData(@NotNull String event, @NotNull ApiCallback<Object> responseCallback);
    }

    public interface ErrorListener {
        void onError(@NotNull String error);
    }

    public interface StatusListener extends BaseView2 {
        void onProgress(int progress);

        void onStart();
    }
}
