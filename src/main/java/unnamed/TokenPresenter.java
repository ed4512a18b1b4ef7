/*
 * Fetches the current chat token from the server through UserRequests. On success it logs the
 * result and stores the token under "RONG_CLOUD_TOKEN" followed by the user's id, then passes it
 * to the view. On failure it passes the error code instead.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TokenPresenter
        extends BasePresenter<RongTokenContract.TokenCallback>
        implements RongTokenContract.TokenFetcher {

    public TokenPresenter(RongTokenContract.TokenCallback view) {
        super(view);
    }

    @Override
    public void fetchToken() {
        UserRequests.getUserChatToken(new BaseBeanCallback<String>() {
            @Override
            public void onSuccess(@Nullable String dataInfo) {
                AppLogger.log("PaoJiaoRongYun", "从服务端获取最新Token成功，保存至Sp中");
                // The key includes the signed-in user's id, so each user keeps a separate stored
                // token.
                SpHelper.putString("RONG_CLOUD_TOKEN" + UserManager.getInstance().getSelfUser().userId, dataInfo);
                runOnView(view -> view.onTokenReceived(dataInfo));
            }

            @Override
            public void onError(@NotNull ApiException throwable) {
                // Only the numeric code reaches the view, not the exception.
                runOnView(view -> view.onTokenFailed(throwable.getCode()));
            }
        });
    }
}
