/*
 * Plain holder that pairs one sender and an array of receivers with a list of GraffitiBean items
 * and an isAllMic flag. The constructor stores each argument as given, without copies or checks.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.List;

public class GraffitiMessage {
    public UserInfo sender;
    public UserInfo[] receiver;
    public List<GraffitiBean> graffitiList;
    public boolean isAllMic;

    public GraffitiMessage(UserInfo sender, UserInfo[] receiver, List<GraffitiBean> graffitiList, boolean isAllMic) {
        this.sender = sender;
        this.receiver = receiver;
        this.graffitiList = graffitiList;
        this.isAllMic = isAllMic;
    }
}
