package unnamed;

/**
 * Passes the user id and callback to UserRequestApi.recordUserClick unchanged.
 */
public class UserInfoFetcher implements UserInfoService.Fetcher {

    @Override
    public void fetch(int userId, BaseBeanCallback<Object> callback) {
        UserRequestApi.recordUserClick(userId, callback);
    }
}
