/*
 * Loads one friend's profile into a FriendDetailView and keeps that view in step with EventBus
 * events about the same user. onOperationFailed records the friend id in currentUserId and
 * requests the profile from the model. The three main-thread onEvent handlers compare each event's
 * userId with currentUserId and forward matches to the view. The constructor registers with the
 * default EventBus, so unregisterEventBus must be called when the presenter is finished, or it
 * stays subscribed.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendInfoPresenter
        extends BasePresenter<FriendContract.FriendDetailView> implements FriendContract.FriendActionCallback {

    /**
     * This is 0 until onOperationFailed runs, so before any load only events whose userId is 0
     * reach the view.
     */
    public int currentUserId;

    public FriendContract.FriendListCallback model = new FriendModel();

    public FriendInfoPresenter(FriendContract.FriendDetailView view) {
        super(view);
        EventBus.getDefault().register(this);
    }

    public static void postToView(FriendInfoPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void applyRemarkEvent(UserTitle remarkBean, FriendContract.FriendDetailView oo) {
        oo.showNotice(remarkBean.title);
    }

    public static void applyRelationEvent(UserRemark userRemarkBean, FriendContract.FriendDetailView oo) {
        oo.showErrorMessage(userRemarkBean.remarks);
    }

    public static void clearNickname(FriendContract.FriendDetailView oo) {
        oo.showNotice("");
    }

    @Override
    public void onOperationFailed(int friendUserId) {
        currentUserId = friendUserId;
        model.onFriendsLoaded(friendUserId, new ApiCallback<FriendInfoBean>() {
            public static void showFriendInfoOnView(FriendInfoBean bean, FriendContract.FriendDetailView oo) {
                oo.showFriendInfo(bean);
            }

            @Override
            public void onSuccess(FriendInfoBean friendInfoBean) {
                runOnView(oo -> showFriendInfoOnView(friendInfoBean, oo));
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle remarkBean) {
        if (currentUserId == remarkBean.userId) {
            runOnView(oo -> applyRemarkEvent(remarkBean, oo));

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder3 info) {
        if (currentUserId == info.userId) {
            // A UserIdHolder3 event for this user blanks the notice by sending an empty string.
            runOnView(oo -> clearNickname(oo));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemark userRemarkBean) {
        if (currentUserId == userRemarkBean.userId) {
            runOnView(oo -> applyRelationEvent(userRemarkBean, oo));
        }
    }
}
