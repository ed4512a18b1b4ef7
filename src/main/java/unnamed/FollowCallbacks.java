/*
 * Groups the callbacks for follow actions: loading a follow list by relation id, reporting the
 * result of one follow, and unfollowing.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

/**
 *  关注回调
 */
public interface FollowCallbacks {

    interface FollowListCallback {
        void onFollowListResult(long followRelationId, ApiCallback<MyFollowRespBean> callback);
    }


    interface FollowItemCallback extends BaseListener {
        void onFollowSuccess(MyFollowRespBean userInfoBean);
        void onFail();
    }

    interface UnfollowCallback {
        void onUnfollow(long followRelationId);
    }
}
