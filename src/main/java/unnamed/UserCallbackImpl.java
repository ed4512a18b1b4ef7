/*
 * ResultListener that passes onResult's user ids to ApiClient2.userListUpdate and on error falls
 * back to ApiClient2.userList.
 */
package unnamed;

public class UserCallbackImpl implements FireCallbacks.ResultListener {
    @Override
    public void onResult(String userIds, ApiCallback callback) {
        ApiClient2.userListUpdate(userIds, callback);
    }

    @Override
    public void onError(ApiCallback callback) {
        ApiClient2.userList(callback);
    }
}
