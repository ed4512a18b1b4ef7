/*
 * Asks the blacklist model to add a user. On success it records the user in UserBlockManager and
 * tells the view; on failure it passes the API error code to the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class RemindPresenter extends BasePresenter<BlacklistContract.View> implements BlacklistContract.Presenter {
    public BlacklistContract.BlacklistModel model = new UserBlacklistAdder();

    public RemindPresenter(BlacklistContract.View remindView) {
        super(remindView);
    }

    @Override
    public void loadUserData(String userId) {
        // userId must parse as an integer, because the success path converts it with
        // Integer.valueOf, which throws NumberFormatException on other text.
        model.addToBlacklist(userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                //拉入黑名单后需要管理器也添加一下
                UserBlockManager.getInstance().addBlockedUser(Integer.valueOf(userId));
                runOnView(view -> view.onBlacklistAdded(userId));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onBlacklistAddFailed(e.getCode()));
            }
        });
    }
}
