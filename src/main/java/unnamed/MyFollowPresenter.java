/*
 * Handles an unfollow request by passing the id to a MyFollowLoader model and reporting the
 * outcome to the attached view through runOnView. An error calls onFail on the view. Success calls
 * onFollowSuccess with the response bean.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

public class MyFollowPresenter extends BasePresenter<FollowCallbacks.FollowItemCallback> implements FollowCallbacks.UnfollowCallback {
    public FollowCallbacks.FollowListCallback model;

    public MyFollowPresenter(FollowCallbacks.FollowItemCallback followItemCallback) {
        super(followItemCallback);
        this.model = new MyFollowLoader();
    }

    @Override
    public void onUnfollow(long j10) {
        this.model.onFollowListResult(j10, new BaseBeanCallback<MyFollowRespBean>() {
            @Override
            public void onError(ApiException apiException) {
                MyFollowPresenter.this.runOnView((BasePresenter.ViewAction<FollowCallbacks.FollowItemCallback>) view -> view.onFail());
            }

            @Override
            public void onSuccess(final MyFollowRespBean myFollowRespBean) {
                MyFollowPresenter.this.runOnView((BasePresenter.ViewAction<FollowCallbacks.FollowItemCallback>) view -> view.onFollowSuccess(myFollowRespBean));
            }
        });
    }
}
