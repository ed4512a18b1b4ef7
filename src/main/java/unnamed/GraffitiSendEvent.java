/*
 * Holds one graffiti gift send: its sender, the receivers array, the drawn points and whether it
 * went to all mics. The fields are final, but the array and list are the constructor's own
 * references, not copies.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.List;

/** The signed-in user sent a graffiti gift. */
public class GraffitiSendEvent {
    public final UserInfo sender;
    public final UserInfo[] receivers;
    public final List<GraffitiBean> graffitiList;
    public final boolean allMic;
    public GraffitiSendEvent(UserInfo sender, UserInfo[] receivers, List<GraffitiBean> graffitiList, boolean allMic) {
        this.sender = sender;
        this.receivers = receivers;
        this.graffitiList = graffitiList;
        this.allMic = allMic;
    }
}
