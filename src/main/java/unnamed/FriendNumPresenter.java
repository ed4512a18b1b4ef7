/*
 * Loads the friend count when onDone is called and relays the result to the attached view.
 * FriendApi3.getFriendNum receives an anonymous callback, and each outcome is wrapped in a lambda
 * and handed to runOnView, which supplies the view to the static helpers. A non-null bean reaches
 * onFriendNumUpdated, and an ApiException's code reaches onCountUpdated.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.FriendNumBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter that loads the user's friend count.
 */
public final class FriendNumPresenter extends BasePresenter<FriendContract2.FriendNumView> implements FriendContract2.DoneCallback {
    public FriendNumPresenter(@NotNull FriendContract2.FriendNumView friendNumView) {
        super(friendNumView);
        Intrinsics.checkNotNullParameter(friendNumView, "view");
    }

    @Override
    public void onDone() {
        FriendApi3.getFriendNum(new BaseBeanCallback<FriendNumBean>() {

           
            public static final void onUpdateSuccess(FriendNumBean friendNumBean, FriendContract2.FriendNumView friendNumView) {
                Intrinsics.checkNotNullParameter(friendNumView, "view");
                friendNumView.onFriendNumUpdated(friendNumBean);
            }

           
            public static final void onUpdateError(ApiException apiException, FriendContract2.FriendNumView friendNumView) {
                Intrinsics.checkNotNullParameter(friendNumView, "view");
                // Only the numeric error code is passed on; the exception's message is not
                // forwarded to the view.
                friendNumView.onCountUpdated(apiException.getCode());
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "e");
                FriendNumPresenter.this.runOnView(viewAction -> onUpdateError(apiException, viewAction));
            }

            @Override
            public void onSuccess(final FriendNumBean friendNumBean) {
                // A null bean on success is dropped: the view gets neither an update nor an error
                // call.
                if (friendNumBean != null) {
                    FriendNumPresenter.this.runOnView(viewAction -> onUpdateSuccess(friendNumBean, viewAction));
                }
            }
        });
    }
    /**
     * Static route into runOnView, so code outside the presenter can hand an action to the
     * attached view.
     */
    public static final void dispatchToView(FriendNumPresenter presenter,
                                            BasePresenter.ViewAction<FriendContract2.FriendNumView> action) {
        presenter.runOnView(action);
    }
}
