/*
 * Serves both merge-flow loads from UserRequestApi's cached calls: onMergeUserInfo fetches the
 * target's card and onMergeUserDetail its full detail. Each passes the caller's ApiCallback
 * straight through.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

/** Loads the user's detail / card for the merge flow. */
public class UserDetailLoader implements MergeUserContract.MergeLoadCallback {
    @Override
    public void onMergeUserInfo(String targetUid, ApiCallback<UserDetailBean> callback) {
        UserRequestApi.getCachedUserCard(targetUid, callback);
    }

    @Override
    public void onMergeUserDetail(String targetUid, ApiCallback<UserDetailBean> callback) {
        UserRequestApi.getCachedUserDetail(targetUid, callback);
    }
}
