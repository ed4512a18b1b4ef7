/*
 * Routes messages and errors into HeartbeatMonitor. It accepts every message and reschedules on
 * each event. For an error it confirms only when the code is 0 and the action is "PING"; any other
 * error, including null, reschedules.
 */
package unnamed;

import android.content.Context;

public class PingHandler implements ResultCallback, MessageListener {
    public Context context;

    public PingHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(IqBase iq) {
        return true;
    }

    @Override
    public void onEventReceived(IqBase iq) {
        HeartbeatMonitor.reschedule(this.context);
    }

    @Override
    public void onErrorReceived(ErrorResponse error) {
        if (error != null && error.getCode() == 0 && "PING".equals(error.getAction())) {
            HeartbeatMonitor.confirm(this.context);
        } else {
            HeartbeatMonitor.reschedule(this.context);
        }

    }
}
