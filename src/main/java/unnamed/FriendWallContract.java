package unnamed;

import java.util.List;

/** Deleting several friends at once on the relation wall (friend_subs). */
public interface FriendWallContract {
    interface IView extends BaseView2 {
        void onBatchDeleteSuccess();

        void onBatchDeleteFailed(int code);
    }

    interface IPresenter {
        void batchDeleteFriends(List<Integer> userIds);
    }
}
