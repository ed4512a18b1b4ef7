/*
 * Adapts a ResultCallback4 to a ResultCallback7 that is held only through a WeakReference. On
 * success it adds the request id and event to the JSON result before forwarding it. On failure it
 * forwards an error JSON built by AiJsonUtils. If the target has already been collected, both
 * calls drop the result without notice.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;

public class AiResultCallback implements ResultCallback4 {

    public final WeakReference callbackRef;
    public final String requestId;
    public final String event;

    public AiResultCallback(WeakReference callbackRef, String requestId, String event) {
        this.callbackRef = callbackRef;
        this.requestId = requestId;
        this.event = event;
    }

    @Override
    public void onCompleted(String result) {
        ResultCallback7 callback = (ResultCallback7) callbackRef.get();
        if (callback != null) {
            String resultJson = result;
            try {
                JSONObject jsonObject = new JSONObject(result);
                jsonObject.put("request_id", requestId);
                jsonObject.put("event", event);
                resultJson = jsonObject.toString();
            } catch (Exception e) {
                LogUtils.file("SudAiManager", LogUtils.getErrorInfo(e));
            }
            callback.onCompleted(resultJson);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        ResultCallback7 callback = (ResultCallback7) callbackRef.get();
        if (callback != null) {
            callback.onCompleted(AiJsonUtils.buildErrorJson(requestId, errorCode, errorMsg));
        }
    }
}
