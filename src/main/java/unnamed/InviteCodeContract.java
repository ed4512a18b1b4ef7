/*
 * Groups the callbacks used around invite codes: a dismiss notification, a result callback that
 * hands over an invite code bean, and a view contract told when the code or the invite count
 * changes.
 */
package unnamed;

import com.callerex.skwy.main.bean.InviteCodeBean;
import org.jetbrains.annotations.NotNull;

public interface InviteCodeContract {

    public interface DismissListener {
        void onDismiss();
    }

    public interface InviteCodeCallback {
        void onResult(@NotNull Callback2<InviteCodeBean> callback);
    }

    public interface InviteCodeView extends BaseListener {
        void onInviteCodeChanged(@NotNull InviteCodeBean inviteCodeBean);

        void onInviteCountChanged(int count);
    }
}
