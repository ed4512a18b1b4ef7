/*
 * Adds a user to the blacklist by resolving the user_black_add URL and sending the user id to it.
 */
package unnamed;

public class UserBlacklistAdder implements BlacklistContract.BlacklistModel {
    @Override
    public void addToBlacklist(String userId, ApiCallback<Object> callback) {
        String url = HostUrlManager.getHeader("user_black_add");
        UserRequestApi.fetchUserByUrl(url, userId, callback);
    }
}
