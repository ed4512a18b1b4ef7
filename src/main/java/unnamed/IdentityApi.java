package unnamed;

/** Signing the withdraw account (WithdrawSignActivity). */
public interface IdentityApi {
    interface BindView extends BaseView2 {
        void onBindSuccess();

        void onBindFailed(int code);
    }

    interface BindPresenter {
        void bindWithdrawAccount(String name, String idCardNo, String phone, String channelId, String account,
                String protocolId, String infoPageUrl, String emblemPageUrl, String idCardStartTime, String idCardEndTime);
    }
}
