/*
 * Handles packet and error callbacks by updating PingHelper. It accepts every packet and calls
 * reset on any received packet. On an error it calls confirm only when the code is 0 and the
 * reason is exactly "PING", and calls reset otherwise.
 */
package unnamed;

import android.content.Context;

public class PingResponder implements ResultCallback, MessageListener {

    public PingResponder(Context context) {
        this.context = context;
    }

    public Context context;

    @Override
    public boolean accept(XmppPacket packet) {
        return true;
    }

    @Override
    public void onEventReceived(XmppPacket packet) {
        PingHelper.reset(context);
    }

    @Override
    public void onErrorReceived(ResponseError error) {
        // A null error falls through to reset.
        if (error != null && error.getCode() == 0 && "PING".equals(error.getReason())) {
            PingHelper.confirm(context);
        } else {
            PingHelper.reset(context);
        }
    }

}
