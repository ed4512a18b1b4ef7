package unnamed;

import com.callerex.skwy.main.bean.FriendPhotoShareBean;

import java.util.List;

/**
 * Friend-photo poster sharing: the user's share counters (one record per share type) and the
 * count added after a share.
 */
public interface ShareContract {

    interface ShareListener extends BaseView2 {
        void onFriendPhotosLoaded(List<FriendPhotoShareBean> list);

        void onFriendPhotosError(int code);

        void onFollowSuccess(int type);

        void onFollowError(int code);
    }

    interface Presenter {
        void loadFriendPhotos();

        /** Adds one share of the given type (1 or 2) to the user's counters. */
        void followUser(int type);
    }

    interface Model {
        void loadFriendPhotos(ApiCallback<List<FriendPhotoShareBean>> callback);

        void followUser(int type, ApiCallback<Object> callback);
    }
}
