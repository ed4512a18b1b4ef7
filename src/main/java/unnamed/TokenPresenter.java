package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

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
            public void onSuccess(@Nullable3 String dataInfo) {
                AppLogger.log("PaoJiaoRongYun", "从服务端获取最新Token成功，保存至Sp中");
                SpHelper.putString("RONG_CLOUD_TOKEN" + UserManager.getInstance().getUserInfo().userId, dataInfo);
                dispatchToView(view -> view.onTokenLoaded(dataInfo));
            }

            @Override
            public void onError(@NonNull2 ApiException throwable) {
                dispatchToView(view -> view.onTokenError(throwable.getCode()));
            }
        });
    }
}
