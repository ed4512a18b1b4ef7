/*
 * Supplies follow-list pages by forwarding the start id and the callback to the voice follow-list
 * request.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

public class MyFollowLoader implements FollowCallbacks.FollowListCallback {

    @Override
    public void onFollowListResult(long startId, ApiCallback<MyFollowRespBean> callback) {
        UserRequestApi.getVoiceFollowList(startId, callback);
    }
}
