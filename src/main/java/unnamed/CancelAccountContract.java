/*
 * Groups interfaces for account cancellation: a view that submits a CancelAccountCdBean or
 * requests a code by integer type, a success notification, and a loader returning the bean through
 * BaseBeanCallback.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;

public interface CancelAccountContract {

    interface CancelAccountView extends BaseView2 {
        void submitCancelAccount(CancelAccountCdBean cdBean);

        void requestCancelCode(int codeType);
    }

    interface CancelAccountPresenter {
        void onCancelAccountSuccess();
    }

    interface CancelAccountCallback {
        void onCancelAccountCdLoaded(BaseBeanCallback<CancelAccountCdBean> callback);
    }
}
