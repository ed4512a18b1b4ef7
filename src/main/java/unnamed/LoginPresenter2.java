package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import io.rong.imlib.RongIMClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.EventBus;

public class LoginPresenter2 extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    public LoginPresenter2(LoginContract.View view) {
        super(view);
    }

    /**
     * Calls subscribeFriend with the code. On success it clears that user's unread status, posts a
     * UserIdHolder event and reports success to the view.
     */
    @Override
    public void login(int verificationCode,String extra) {
        FriendApi3.subscribeFriend(verificationCode,extra,new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object value) {
                // The refresh event is posted only after clearing succeeds. Errors here are
                // ignored, and the view is notified without waiting for this result.
                RongYunManager.getInstance().clearUnreadStatus(String.valueOf(verificationCode), new CountCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean integer) {
                        EventBus.getDefault().post(new UnreadRefreshEvent());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
                EventBus.getDefault().post(new UserIdHolder(verificationCode));
                runOnView(view -> view.onLoginSuccess(verificationCode));
            }

            @Override
            public void onError(@NotNull ApiException e) {
                runOnView(view -> view.onLoginFailed(e.getCode()));
            }
        });

    }
}
