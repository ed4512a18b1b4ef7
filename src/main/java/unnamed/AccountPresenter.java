/*
 * Sends two separate requests through an ApiCallDispatcher model and turns each outcome into a
 * call on a BanVerifyView. The verification fetch ends in onVerifyResult or onWithdrawError, and
 * the goods-count fetch ends in onGoldDeducted or onToastError. Each callback wraps its view call
 * in an action and hands it to the inherited runOnView. A null success payload ends the callback
 * without any view call.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.SingleBanVerifyBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccountPresenter extends BasePresenter<BanVerifyContract.BanVerifyView> implements BanVerifyContract.LoadCallback{

    /**
     * Created once per presenter and shared by both requests; only fetchBanVerify and
     * fetchGoodsNum are used on it.
     */
    @NotNull
    public final BanVerifyContract.BanVerifyCallback model = new ApiCallDispatcher();

    public AccountPresenter(@NotNull BanVerifyContract.BanVerifyView view) {
        super(view);
    }

    @Override
    public void verifyWithdraw() {
        model.fetchBanVerify(new BaseBeanCallback<SingleBanVerifyBean>() {

            public static final void deliverBanVerify(final SingleBanVerifyBean bean, BanVerifyContract.BanVerifyView it)
            {
                // Throws if runOnView hands in a null view, before onVerifyResult can be reached.
                Intrinsics.checkNotNullParameter(it, "view");
                it.onVerifyResult(bean);

            }

            public static final void deliverBanVerifyError(ApiException e, BanVerifyContract.BanVerifyView it)
            {
                Intrinsics.checkNotNullParameter(it, "view");
                it.onWithdrawError(e.getCode());

            }

            @Override
            public void onSuccess(SingleBanVerifyBean data) {
                // A null payload is dropped silently, so the view gets neither a result nor an
                // error in that case.
                if(data == null) {
                    return;
                }
                runOnView(oo -> deliverBanVerify(data, oo));
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // e was checked non-null above, so getCode() cannot fail on it; the code is read
                // only when runOnView runs the action.
                runOnView(oo -> deliverBanVerifyError(e, oo));
            }
        });

    }

    @Override
    public void loadGoodsNum() {
        model.fetchGoodsNum(new BaseBeanCallback<GoodsNumInfoBean>() {

            public static final void deliverGoodsNum(final GoodsNumInfoBean bean, BanVerifyContract.BanVerifyView it)
            {
                Intrinsics.checkNotNullParameter(it, "view");
                it.onGoldDeducted(bean.getGoodsNum());

            }

            private static final void deliverGoodsNumError(ApiException e, BanVerifyContract.BanVerifyView it)
            {
                Intrinsics.checkNotNullParameter(it, "view");
                it.onToastError(e.getCode());

            }

            @Override
            public void onSuccess(GoodsNumInfoBean data) {
                if(data == null) {
                    return;
                }
                runOnView(oo -> deliverGoodsNum( data, oo));
            }

            @Override
            public void onError(ApiException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                runOnView(oo -> deliverGoodsNumError(e, oo));
            }
        });

    }

    /**
     * Static route into runOnView for callers that hold a presenter; the action is passed as a raw
     * ViewAction.
     */
    public static final void applyViewAction(AccountPresenter presenter, ViewAction action){
        presenter.runOnView(action);
    }
}
