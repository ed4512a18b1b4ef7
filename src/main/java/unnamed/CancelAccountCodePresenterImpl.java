/*
 * Forwards each of the two account-deletion steps to UserRequestApi and maps the outcome onto the
 * matching pair of view callbacks, passing only the error code on failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class CancelAccountCodePresenterImpl implements CancelAccountCodeContract.CancelAccountCodePresenter {
    private final CancelAccountCodeContract.CancelAccountCodeView view;

    public CancelAccountCodePresenterImpl(CancelAccountCodeContract.CancelAccountCodeView view) {
        this.view = view;
    }

    @Override
    public void requestResendCode() {
        // No arguments are passed, so resending just repeats the same request.
        UserRequestApi.cancelUserMessage(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onSendCodeSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                view.onSendCodeError(e.getCode());
            }
        });
    }

    @Override
    public void confirmCancelAccount(String code) {
        // The code goes out unchanged; this class does no check of its own.
        UserRequestApi.cancelUserApply(code, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.onCancelAccountSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                view.onCancelAccountError(e.getCode());
            }
        });
    }
}
