package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes room attribute 63 ("true" closes the public screen) through the admin update request. */
public class CloseMessageModel implements CloseMessageContract.Model {
    @Override
    public void updateMessageClosed(int roomId, int roomType, boolean closed, ApiCallback callback) {
        JSONObject attr = new JSONObject();
        try {
            attr.put("63", String.valueOf(closed));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient2.adminUpdate("63", UserInfo.buildSelf(), attr, callback);
    }
}
