/*
 * Shows a text toast through the bridge's toast handler, using the "title" parameter parsed from
 * JSON, and reports success.
 */
package unnamed;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastPlugin extends BaseResettable {
    public String title;

    @Override
    public void parseParams(JSONObject params) throws JSONException {
        // getString throws JSONException when "title" is missing or null, which aborts parsing.
        this.title = params.getString("title");
        // The remaining options are read but not used.
        params.optString("icon", "success");
        params.optString("image");
        params.optInt("duration", 1500);
        params.optBoolean("mask", false);
    }

    @Override
    public void showToast() {
        ToastHandler handler = bridge.toastHandler;
        if (handler != null) {
            ToastHandlerImpl handlerImpl = (ToastHandlerImpl) handler;
            (handlerImpl.toast = Toast.makeText(handlerImpl.context, this.title, 1)).show();
            sendResult("success", null);
        } else {
            // Without a handler, the base class's behavior applies and no result is sent here.
            super.showToast();
        }
    }
}
