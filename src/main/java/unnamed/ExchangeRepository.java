/*
 * Implements the ExBeanListCallback contract by forwarding each method to a friend manager
 * singleton and passing the given ApiCallback along. Results come back through that callback, not
 * return values, and onFailure always passes 6 as the second argument.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.bean.ExBean;

import java.util.List;

public class ExchangeRepository implements ExBeanContract.ExBeanListCallback {
    @Override
    public void onError(ApiCallback callback) {
        FriendManager.getInstance().fetchFriendsFromServer(callback);
    }

    @Override
    public void onFailure(int userId, String message, ApiCallback callback) {
        FriendManager3.getInstance().applyFriendWithContent(userId, 6, message, callback);
    }

    @Override
    public void onListLoaded(ApiCallback<List<ExBean>> callback) {
        FriendManager.getInstance().reloadFriends(callback);
    }

    @Override
    public void onResponse(int userId, ApiCallback callback) {
        FriendManager.getInstance().deleteFriend(userId, callback);
    }
}
