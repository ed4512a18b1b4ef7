/*
 * Configuration whose payload is built by BaseConfig.buildPayload from "cashier" and "main", and
 * which opts out of caching.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseConfig {
    @Override
    public JSONObject createPayload() throws JSONException {
        return BaseConfig.buildPayload("cashier", "main");
    }

    @Override
    public boolean shouldCache() {
        return false;
    }
}
