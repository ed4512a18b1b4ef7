/*
 * Contracts of the withdraw-account sign: the view hears success or a failure code, the presenter
 * takes the form fields, and IdentityListener submits them with a callback.
 */
package unnamed;

/** Signing the withdraw account (WithdrawSignActivity). */
public interface IdentityApi {
    interface BindView extends BaseView2 {
        void onBindSuccess();

        void onBindFailed(int code);
    }

    interface BindPresenter {
        /**
         * The ten strings here match submitIdentity's first ten parameters in count.
         */
        void bindWithdrawAccount(String name, String idCardNo, String phone, String channelId, String account,
                String protocolId, String infoPageUrl, String emblemPageUrl, String idCardStartTime, String idCardEndTime);
    }

    /** The model of IdentitySubmitter: submits the sign through UserRequestApi.submitUserSign. */
    interface IdentityListener {
        void submitIdentity(String name, String idNumber, String phone, String accountType, String account,
                String signType, String infoPage, String emblemPage, String idCardStartTime, String idCardEndTime,
                BaseBeanCallback<Object> callback);
    }
}
