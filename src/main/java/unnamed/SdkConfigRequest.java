/*
 * Request configuration for the "sdkConfig"/"obtain" action at API version 5.0.0, which adds
 * ParamsBuilder's params before BaseConfig builds the body.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigRequest extends BaseConfig {
    @Override
    public String buildRequestBody(RequestParams2 request, HashMap<String, String> baseParams, HashMap<String, String> params) throws JSONException {
        // A null map is replaced so that putAll can run; the extra params then overwrite any
        // caller entry with the same key.
        if (params == null) params = new HashMap<>();
        HashMap<String, String> extraParams = ParamsBuilder.buildParams(request);
        params.putAll(extraParams);
        LogUtils2.log("mspl", "cf " + params);
        return super.buildRequestBody(request, baseParams, params);
    }

    @Override
    public JSONObject getActionJson() throws JSONException {
        return BaseConfig.buildActionJson("sdkConfig", "obtain");
    }

    @Override
    public String getApiVersion() {
        return "5.0.0";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
