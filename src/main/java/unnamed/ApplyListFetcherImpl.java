/*
 * Serves the apply-list loader by passing lastId, pageSize, snapshotId and the callback unchanged
 * to FriendApi3.getApplyList.
 */
package unnamed;

import com.callerex.skwy.friend.bean.ApplyListBean;

public class ApplyListFetcherImpl implements FriendApi2.ApplyListLoader {
    @Override
    public void fetchApplyList(int lastId, int pageSize, String snapshotId, BaseBeanCallback<ApplyListBean> callback) {
        FriendApi3.getApplyList(lastId, pageSize, snapshotId, callback);
    }
}
