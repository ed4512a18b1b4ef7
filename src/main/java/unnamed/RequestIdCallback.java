/*
 * Adapts SudAiListener results for a SudAiCallback that is held only weakly, tagging each result
 * with a request id. Success data is parsed as a JSON object and given a request_id field, while
 * failures become a JSON string from AiJsonUtils.errorJson. Both paths report through the
 * callback's onCompleted, and nothing is delivered once the callback has been collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;

public class RequestIdCallback implements SudAiListener {
    public final WeakReference listenerRef;
    public final String requestId;

    public RequestIdCallback(WeakReference listenerRef, String requestId) {
        this.listenerRef = listenerRef;
        this.requestId = requestId;
    }

    @Override
    public void onCompleted(String data) {
        SudAiCallback callback = (SudAiCallback) this.listenerRef.get();
        if (callback != null) {
            // If data is not a JSON object, the error is logged and the original data is still
            // delivered.
            try {
                JSONObject jsonObject = new JSONObject(data);
                // put replaces any request_id already present in the data.
                jsonObject.put("request_id", this.requestId);
                data = jsonObject.toString();
            } catch (Exception e) {
                LogUtils.file("SudAiManager", LogUtils.getErrorInfo(e));
            }
            callback.onCompleted(data);
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        SudAiCallback callback = (SudAiCallback) this.listenerRef.get();
        if (callback != null) {
            callback.onCompleted(AiJsonUtils.errorJson(this.requestId, errCode, errMsg));
        }
    }
}
