/*
 * When told the account cancellation succeeded, this presenter asks its model for the cancellation
 * countdown data and passes the outcome to the view through runOnView. A loaded bean goes to
 * submitCancelAccount, and an ApiException's code goes to requestCancelCode.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;

public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.CancelAccountView> implements CancelAccountContract.CancelAccountPresenter {

    public CancelAccountContract.CancelAccountCallback model;

    public CancelAccountPresenter(CancelAccountContract.CancelAccountView view) {
        super(view);
        // The model is a public, non-final field set here, so it can be replaced after
        // construction; onCancelAccountSuccess uses whatever it holds when called.
        this.model = new CancelAccountCountdownFetcher();
    }

    /**
     * Both notify helpers only pass the action on to runOnView and differ by name alone.
     */
    private void notifyCancelFailed(BasePresenter.ViewAction<CancelAccountContract.CancelAccountView> action) {
        runOnView(action);
    }

    private void notifyCancelSucceeded(BasePresenter.ViewAction<CancelAccountContract.CancelAccountView> action) {
        runOnView(action);
    }

    @Override
    public void onCancelAccountSuccess() {
        model.onCancelAccountCdLoaded(new BaseBeanCallback<CancelAccountCdBean>() {
            @Override
            public void onSuccess(CancelAccountCdBean data) {
                notifyCancelSucceeded(view -> view.submitCancelAccount(data));
            }

            @Override
            public void onError(ApiException e) {
                notifyCancelFailed(view -> view.requestCancelCode(e.getCode()));
            }
        });
    }
}
