/*
 * Keeps a process-wide enabled flag, default true, behind a singleton, and posts a change event on
 * the default EventBus when the flag changes.
 */
package unnamed;

import com.callerex.skwy.userCenter.event.VipUserWhiteChangeEvent;
import org.jetbrains.annotations.NotNull;
import org.greenrobot.eventbus.EventBus;

/**
 * VIP 用户白名单状态
 */

public final class VipWhiteState {

    @NotNull
    public static final VipWhiteState instance=new VipWhiteState();

    public static boolean enabled=true;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean state) {
        // Only a real change posts, so setting the same value again raises no event.
        if (this.enabled!=state){
            this.enabled=state;
            EventBus.getDefault().post(new VipUserWhiteChangeEvent(state));
        }
    }
}
