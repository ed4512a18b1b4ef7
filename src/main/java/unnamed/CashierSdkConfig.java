/*
 * Gives BaseConfig fixed values: extra params built from two fixed strings, test mode always on,
 * and a constant version string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierSdkConfig extends BaseConfig {

    @Override
    public JSONObject getExtraParams() throws JSONException {
        return buildExtraParams("cashier", "gentid");
    }

    @Override
    public boolean isTestMode() {
        return true;
    }

    @Override
    public String getVersion() {
        return "5.0.0";
    }


}
