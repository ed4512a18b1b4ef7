/*
 * Groups three callback interfaces: start and stop notices for named events, player state updates
 * that also extend BaseListener, and success or error results each paired with a BaseBeanCallback.
 */
package unnamed;

public interface Callbacks3 {

    public interface EventCallback {
        void onStart(String event);
        void onStop(String event);
    }

    public interface StateCallback extends BaseListener {
        void onReady();
        void onProgress(int progress);
        void onPlayerError(int errorCode);
        void onFinish();
    }

    public interface ResultCallback {
        void onSuccess(String result, BaseBeanCallback<Object> callback);
        void onError(String error, BaseBeanCallback<Object> callback);
    }
}
