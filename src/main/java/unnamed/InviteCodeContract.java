package unnamed;

import com.callerex.skwy.main.bean.InviteCodeBean;

public interface InviteCodeContract {

    public interface DismissListener {
        void onDismiss();
    }

    public interface InviteCodeCallback {
        /**
         * The result arrives through the given callback, not as a return value.
         */
        void onResult(@NonNull2 Callback2<InviteCodeBean> callback);
    }

    /**
     * Notified of a changed invite code and of a changed invite count.
     */
    public interface InviteCodeView extends BaseListener {
        void onInviteCodeChanged(@NonNull2 InviteCodeBean inviteCodeBean);

        void onInviteCountChanged(int i);
    }
}
