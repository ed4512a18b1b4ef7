/*
 * A singleton that requests a recharge SMS for the logged-in user.
 */
package unnamed;

import com.callerex.skwy.login.bean.User;
import org.jetbrains.annotations.NotNull;

public final class RechargeSmsManager {
    @NotNull
    public static final String TAG = "RechargeSmsManager_";

    @NotNull
    public static final RechargeSmsManager INSTANCE = new RechargeSmsManager();

    public final void sendRechargeSms() {
        final User self = UserManager.getInstance().getSelfUser();
        // With no logged-in user, nothing is sent and nothing is recorded.
        if (self == null) return;

        final String mobile = self.mobile;
        // The same mobile goes to the request and to the callback, which records it on success.
        UserRequestApi.sendRechargeSms(mobile, new RechargeSmsCallback(mobile));
    }
}
