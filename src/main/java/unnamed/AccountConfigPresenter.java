package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

public final class AccountConfigPresenter extends BasePresenter<AccountConfigContract.View> implements AccountConfigContract.Presenter {
    @NonNull2
    public final AccountConfigContract.Model model = new AccountConfigModel();

    public AccountConfigPresenter(@NonNull2 AccountConfigContract.View view) {
        super(view);
        Intrinsics.OooOOOo(view, "view");
    }

    public static final void runOnView(AccountConfigPresenter presenter,
                                       BasePresenter.ViewAction<AccountConfigContract.View> action) {
        presenter.postToView(action);
    }

    @Override
    public void loadAccountConfig() {
        model.loadAccountConfig(new ApiCallback<List<? extends AccountConfigBean>>() {
            private static final void showError(ApiException e, AccountConfigContract.View view) {
                Intrinsics.OooOOOo(view, "view");
                view.onAccountConfigError(e.getCode());
            }

            private static final void showList(List<? extends AccountConfigBean> list, AccountConfigContract.View view) {
                Intrinsics.OooOOOo(view, "view");
                view.onAccountConfigLoaded(list);
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.OooOOOo(apiException, "e");
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showError(apiException, v)));
            }

            @Override
            public void onSuccess(List<? extends AccountConfigBean> list) {
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showList(list, v)));
            }
        });
    }

    @Override
    public void loadGoodsNum(int type, @NonNull2 String phone) {
        Intrinsics.OooOOOo(phone, "phone");
        model.loadGoodsNum(type, phone, new ApiCallback<List<? extends GoodsNumInfoBean>>() {
            public static final void showError(ApiException e, AccountConfigContract.View view) {
                Intrinsics.OooOOOo(view, "view");
                view.onGoodsNumError(e.getCode());
            }

            public static final void showGoodsNums(List<? extends GoodsNumInfoBean> list, AccountConfigContract.View view) {
                Intrinsics.OooOOOo(view, "view");
                view.onGoodsNumLoaded(list);
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.OooOOOo(apiException, "e");
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showError(apiException, v)));
            }

            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> list) {
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showGoodsNums(list, v)));
            }
        });
    }
}
