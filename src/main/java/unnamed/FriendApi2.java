package unnamed;

import com.callerex.skwy.friend.bean.ApplyListBean;

/** The friend apply list of ApplyListPresenter / ApplyListFetcherImpl (FriendApi3.getApplyList). */
public interface FriendApi2 {
    interface ApplyListLoader {
        /**
         * lastId and snapshotId are the paging cursor taken from the previous page, and the result
         * arrives in the callback.
         */
        void fetchApplyList(int lastId, int pageSize, String snapshotId, BaseBeanCallback<ApplyListBean> callback);
    }

    interface View {
        void onApplyListLoaded(ApplyListBean data);

        /**
         * Receives the error code of a failed load.
         */
        void onApplyListFailed(int code);
    }

    interface Presenter {
        void loadApplyList(int lastId, int pageSize, String snapshotId);
    }
}
