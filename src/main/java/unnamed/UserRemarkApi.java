/*
 * Implements ResultCallback by handing the user id, new remark and callback to FriendManager2's
 * updateRemarks.
 */
package unnamed;

public class UserRemarkApi implements Callbacks.ResultCallback {
    @Override
    public void onResult(int userId, String remark, ApiCallback<Object> callback) {
        FriendManager2.getInstance().updateRemarks(userId, remark, callback);
    }
}
