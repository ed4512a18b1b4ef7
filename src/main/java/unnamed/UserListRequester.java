/*
 * Requests users by passing the id list and callback unchanged to FriendApi3.subscribeFriends.
 */
package unnamed;

import java.util.List;

public class UserListRequester implements UserListContract.Model {
    @Override
    public void requestUsers(List<Integer> userIds, BaseBeanCallback<Object> callback) {
        FriendApi3.subscribeFriends(userIds, callback);
    }
}
