package unnamed;

import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import java.util.List;

/** A graffiti gift to play on the room's gift show view. */
public class GraffitiEvent {
    public final List<GraffitiBean> graffiti;
    public GraffitiEvent(List<GraffitiBean> graffiti) {
        this.graffiti = graffiti;
    }
}
