/*
 * Forwards both share-counter calls to UserRequestApi unchanged, passing the caller's callback
 * straight through.
 */
package unnamed;

import com.callerex.skwy.main.bean.FriendPhotoShareBean;

import java.util.List;

/**
 * Share counters of the friend-photo poster: get_user_share_count and add_user_share_count.
 */
public final class FriendPhotoModel implements ShareContract.Model {

    @Override
    public void loadFriendPhotos(ApiCallback<List<FriendPhotoShareBean>> callback) {
        UserRequestApi.getUserShareCount(callback);
    }

    @Override
    public void followUser(int type, ApiCallback<Object> callback) {
        UserRequestApi.addUserShareCount(type, callback);
    }
}
