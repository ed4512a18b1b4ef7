/*
 * Handles payment responses and turns JSON payment data into string maps. handle forwards a
 * response to the inherited context when one is set. The two parse methods copy fixed keys from
 * the JSON into a map, renaming some for the mini-program case, and on any JSON failure report the
 * exception to PayResultHandler and return null. buildQueryString flattens such a map into
 * key=value pairs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayParamsParser extends RemoteMessenger {

    public WxPayParamsParser(final ResultCallback3 callback, final Popup popup) {
        super(callback, popup);
    }

    @Override
    public void handle(final PayResponse resp) {
        if (context != null) {
            context.onResult(resp);
        }
    }

    /**
     * Joins the entries as key=value pairs separated by '&'.
     */
    public String buildQueryString(final HashMap<String, String> param) {
        StringBuilder content = new StringBuilder();
        Set<Map.Entry<String, String>> entrySet = param.entrySet();
        // Order follows HashMap iteration rather than insertion, and keys and values are appended
        // without escaping.
        for (Map.Entry<String, String> anEntrySet : entrySet) {
            content.append(anEntrySet.getKey())
                    .append("=")
                    .append(anEntrySet.getValue())
                    .append("&");
        }
        // Drops the trailing '&'; an empty map turns this into substring(0, -1), which throws, so
        // the map needs at least one entry.
        return content.substring(0, content.length() - 1);
    }

    public HashMap<String, String> parsePayParams(String data) {
        try {
            // Malformed input or any of the four keys missing throws JSONException, and the method
            // returns null after reporting it, so callers must check for null.
            final JSONObject json = new JSONObject(data);
            HashMap<String, String> signMap = new HashMap<>(json.length());
            signMap.put("wxAppId", json.getString("wxAppId"));
            signMap.put("prepayId", json.getString("prepayId"));
            signMap.put("sign", json.getString("sign"));
            signMap.put("miniOriginalId", json.getString("miniOriginalId"));
            return signMap;
        } catch (JSONException e) {
            PayResultHandler.getInstance().handleError(e);
        }
        return null;
    }

    public HashMap<String, String> parseMiniProgramParams(String data) {
        try {
            final JSONObject json = new JSONObject(data);
            HashMap<String, String> signMap = new HashMap<>(json.length());
            // Source keys appId and miniUser are stored under wxAppId and miniOriginalId, the same
            // names parsePayParams produces.
            signMap.put("wxAppId", json.getString("appId"));
            signMap.put("miniOriginalId", json.getString("miniUser"));
            signMap.put("miniPath", json.getString("miniPath"));
            return signMap;
        } catch (JSONException e) {
            PayResultHandler.getInstance().handleError(e);
        }
        return null;
    }
}
