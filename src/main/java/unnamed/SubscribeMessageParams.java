/*
 * Parses subscribe-message options from JSON into an array of parameter items. The parameter list
 * comes from templateInfo when that object is present, otherwise from the top level.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscribeMessageParams extends BaseResettable {

    public static class ParameterItem {
    }

    public ParameterItem[] items;

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void parse(JSONObject source) throws JSONException {
        // getBoolean throws JSONException when withShareTicket is missing or not a boolean, so
        // parsing requires it; the opt reads never throw.
        source.getBoolean("withShareTicket");
        source.optBoolean("isUpdatableMessage");
        source.optString("activityId");
        JSONObject templateInfo = source.optJSONObject("templateInfo");
        JSONArray parametersJson;
        if (templateInfo != null) {
            parametersJson = templateInfo.optJSONArray("parameterList");
        } else {
            parametersJson = source.optJSONArray("parameterList");
        }
        // A missing or empty list leaves a zero-length array, so items is never null after a
        // successful parse.
        if (parametersJson != null && parametersJson.length() > 0) {
            items = new ParameterItem[parametersJson.length()];
            for (int i = 0; i < parametersJson.length(); i++) {
                // getJSONObject and getString throw when an element is not an object or lacks name
                // or value. The parse then ends with items partly filled.
                JSONObject json = parametersJson.getJSONObject(i);
                ParameterItem parameterItem = new ParameterItem();
                json.getString("name");
                json.getString("value");
                items[i] = parameterItem;
            }
        } else {
            items = new ParameterItem[0];
        }
    }
}
