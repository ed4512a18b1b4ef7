/*
 * Passes each response's tags, JSON and subscriber to ApiClient2.adminUpdate along with
 * UserInfo.buildSelf().
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

import org.json.JSONObject;

public class JsonRequestSender implements JsonCallbacks.ResponseCallback {

    @Override
    public void onResponse(String tags, JSONObject json, Callback2<Object> subscriber) {
        ApiClient2.adminUpdate(tags, UserInfo.buildSelf(), json, subscriber);
    }

}
