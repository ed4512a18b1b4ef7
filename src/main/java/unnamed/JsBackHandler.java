package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBackHandler extends BaseResettable {

    /**
     * With a host callback set, back sends "success" with null data instead of the default back
     * handling. The cast throws ClassCastException if the callback is not an ActivityWrapper.
     */
    @Override
    public void handleBack() {
        ActionCallback callback = host.callback;
        if (callback != null) {
            // The cast only checks the callback type; the result is sent through this handler.
            ActivityWrapper activityWrapper = (ActivityWrapper) callback;
            sendResult("success", null);
        } else {
            super.handleBack();
        }
    }

    @Override
    public void parseStyle(JSONObject data) throws JSONException {
        // getString throws JSONException when "style" is missing. The value is discarded, so this
        // only checks that the key is present.
        data.getString("style");
    }
}
