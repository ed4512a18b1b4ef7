/*
 * Groups callback interfaces for user, result, retry and consent events, plus a consent gate that
 * uses a stored flag to decide whether to ask.
 */
package unnamed;

import com.callerex.skwy.login.bean.User;

public class LoginCallbacks {

    public interface UserListener extends BaseView2 {
        void onStatusChanged(int code);
        
        void onUserLoaded(User user);
    }

    public interface ResultListener extends BaseView3 {
        void onResult(ApiCallback<Object> callback);

    }

    public interface RetryListener {
        void onRetry();
    }

    public interface Listener {
        void onAgree();

        void onCancel();
    }

    /** Consent gate: the first launch asks on the top activity; later launches agree at once. */
    public static void register(Listener listener) {
        if (!SpHelper.getBoolean("FIRST_OPEN_APP", true)) {
            listener.onAgree();
            return;
        }
        UserAgreementDialog dialog = new UserAgreementDialog(AppActivityTracker.getInstance().getTopActivity());
        // Cancelling leaves the flag true, so the next call shows the dialog again.
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.showWithListener(() -> {
            // The flag is saved before onAgree runs, so later calls skip the dialog.
            SpHelper.putBoolean("FIRST_OPEN_APP", false);
            listener.onAgree();
        });
    }


}
