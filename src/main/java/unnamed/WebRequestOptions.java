/*
 * onPrepare checks config before base preparation runs; applyOptions reads withCredentials and
 * lang (default "en") from the options JSON.
 */
package unnamed;

import org.json.JSONObject;

public class WebRequestOptions extends BaseResettable {
    @Override
    public void onPrepare() {
        // fails fast when config is missing
        config.getClass();
        super.onPrepare();
    }

    @Override
    public final void applyOptions(JSONObject options) {
        options.optBoolean("withCredentials");
        options.optString("lang", "en");
    }
}
