/*
 * Asks an AccountConfigModel for account configurations and goods numbers and forwards each
 * outcome to the view contract. Each load method passes an anonymous ApiCallback to the model. The
 * callback turns success into onAccountConfigLoaded or onGoodsNumLoaded and failure into the
 * matching error method with the ApiException code. Every view call goes through BasePresenter's
 * runOnView, so delivery depends on how that method treats the view when the callback fires.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountConfigPresenter extends BasePresenter<AccountConfigContract.View> implements AccountConfigContract.Presenter {
    @NotNull
    public final AccountConfigContract.Model model = new AccountConfigModel();

    public AccountConfigPresenter(@NotNull AccountConfigContract.View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the inherited runOnView through an
     * explicit presenter reference.
     */
    public static final void runOnView(AccountConfigPresenter presenter,
                                       BasePresenter.ViewAction<AccountConfigContract.View> action) {
        presenter.runOnView(action);
    }

    @Override
    public void loadAccountConfig() {
        // The result arrives later through the callback rather than as a return value, and the
        // view is touched only inside runOnView.
        model.loadAccountConfig(new ApiCallback<List<? extends AccountConfigBean>>() {
            // Only the numeric error code reaches the view; the exception's other details are
            // dropped.
            private static final void showError(ApiException e, AccountConfigContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onAccountConfigError(e.getCode());
            }

            private static final void showList(List<? extends AccountConfigBean> list, AccountConfigContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onAccountConfigLoaded(list);
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "e");
                // The lambda captures the exception so it can be applied to whichever view
                // runOnView supplies.
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showError(apiException, v)));
            }

            @Override
            public void onSuccess(List<? extends AccountConfigBean> list) {
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showList(list, v)));
            }
        });
    }

    @Override
    public void loadGoodsNum(int type, @NotNull String phone) {
        // phone must be non-null; type and phone go to the model unchanged.
        Intrinsics.checkNotNullParameter(phone, "phone");
        model.loadGoodsNum(type, phone, new ApiCallback<List<? extends GoodsNumInfoBean>>() {
            public static final void showError(ApiException e, AccountConfigContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onGoodsNumError(e.getCode());
            }

            public static final void showGoodsNums(List<? extends GoodsNumInfoBean> list, AccountConfigContract.View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                view.onGoodsNumLoaded(list);
            }

            @Override
            public void onError(ApiException apiException) {
                Intrinsics.checkNotNullParameter(apiException, "e");
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showError(apiException, v)));
            }

            @Override
            public void onSuccess(List<? extends GoodsNumInfoBean> list) {
                AccountConfigPresenter.runOnView(AccountConfigPresenter.this, (v -> showGoodsNums(list, v)));
            }
        });
    }
}
