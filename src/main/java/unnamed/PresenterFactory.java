/*
 * Forwards the ten sign fields unchanged to UserRequestApi.submitUserSign and relays the outcome
 * through runOnView. Success calls onBindSuccess with no data; failure calls onBindFailed with the
 * ApiException code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/** Submits the withdraw account sign (recharge_user_sign) for WithdrawSignActivity. */
public class PresenterFactory extends BasePresenter<IdentityApi.BindView> implements IdentityApi.BindPresenter {
    public PresenterFactory(IdentityApi.BindView view) {
        super(view);
    }

    @Override
    public void bindWithdrawAccount(String name, String idCardNo, String phone, String channelId, String account,
            String protocolId, String infoPageUrl, String emblemPageUrl, String idCardStartTime, String idCardEndTime) {
        // Arguments must follow submitUserSign's parameter order. All of them are strings, so a
        // swapped pair such as idCardStartTime and idCardEndTime would still compile.
        UserRequestApi.submitUserSign(name, idCardNo, phone, channelId, account, protocolId, infoPageUrl, emblemPageUrl,
                idCardStartTime, idCardEndTime, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        runOnView(IdentityApi.BindView::onBindSuccess);
                    }

                    @Override
                    public void onError(ApiException e) {
                        runOnView(v -> v.onBindFailed(e.getCode()));
                    }
                });
    }
}
