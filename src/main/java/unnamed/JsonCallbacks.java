/*
 * Groups three callback interfaces: connection status with error codes and close, named events
 * carrying JSON, and function calls answered through a callback.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallbacks {

    interface StatusCallback extends BaseListener {
        void onErrorCode(int errCode);

        void onClosed();
    }

    interface EventCallback {
        void onEvent(String name, JSONObject data);
    }

    interface ResponseCallback {
        void onResponse(String function, JSONObject paramsObj, Callback2<Object> responseCallback);
    }
}
