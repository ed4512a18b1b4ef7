/*
 * Result callback that sends applyLike for the user on success and followFriend on error,
 * forwarding the given callback.
 */
package unnamed;

public class UserSubscriber implements Callbacks3.ResultCallback {
    @Override
    public void onSuccess(String userId, BaseBeanCallback<Object> callback) {
        FriendApi3.applyLike(userId, callback);
    }

    @Override
    public void onError(String userId, BaseBeanCallback<Object> callback) {
        FriendApi3.followFriend(userId, callback);
    }
}
