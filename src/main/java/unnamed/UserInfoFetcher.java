/*
 * Model that forwards a user request unchanged to UserRequestApi.userClick with the same id and
 * callback.
 */
package unnamed;

public class UserInfoFetcher implements UserInfoContract.Model {

    @Override
    public void requestUser(int userId, BaseBeanCallback<Object> callback) {
        UserRequestApi.userClick(userId, callback);
    }
}
