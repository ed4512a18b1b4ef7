package unnamed;

/** Deleting the own account with an SMS code (CancelAccountCodeActivity). */
public interface CancelAccountCodeContract {
    interface CancelAccountCodeView {
        void onSendCodeSuccess();

        void onSendCodeError(int error);

        void onCancelAccountSuccess();

        void onCancelAccountError(int error);
    }

    interface CancelAccountCodePresenter {
        /** Sends (again) the SMS code to the account's mobile (user_cancel_message). */
        void requestResendCode();

        /** Applies to delete the account with the code (user_cancel_apply). */
        void confirmCancelAccount(String code);
    }
}
