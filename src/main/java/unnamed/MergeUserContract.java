/*
 * Groups the interfaces for merging user data: a loader that fetches a target uid's info or detail
 * through an ApiCallback, a listener told of success or failure for each uid, a view showing the
 * current step, user detail and contracts, and the merge kinds.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserDetailContractBean;

import java.util.List;

public interface MergeUserContract {

    interface MergeLoadCallback {
        void onMergeUserInfo(String targetUid, ApiCallback<UserDetailBean> callback);

        void onMergeUserDetail(String targetUid, ApiCallback<UserDetailBean> callback);
    }

    interface MergeListener {
        void onMergeSuccess(String uid);

        void onMergeFailure(String uid);
    }

    interface MergeView extends BaseListener {
        void showMergeStep(int curStep);

        void showUserDetail(UserDetailBean userDetailBean);

        void showContracts(List<UserDetailContractBean> contracts);
    }

    enum MergeType {
        MERGE_USER,//合并用户
        MERGE_INFO,//个人信息
        MERGE_RELATIONSHIP,
        MERGE_GIFT_WALL;  //礼物墙

        /**
         * Builds a new array on each call, in declaration order, so a caller may change it freely.
         */
        public static MergeType[] allTypes() {
            return new MergeType[]{MERGE_USER, MERGE_INFO, MERGE_RELATIONSHIP, MERGE_GIFT_WALL};
        }
    }
}
