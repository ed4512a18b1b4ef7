package unnamed;

import com.callerex.skwy.voiceroom.bean.MicInfo;

/** Take the given mic, chosen from the mic menu; jump is true when moving from another mic. */
public class MicMenuEvent {
    public final MicInfo micInfo;
    public final boolean jump;

    public MicMenuEvent(MicInfo micInfo, boolean jump) {
        this.micInfo = micInfo;
        this.jump = jump;
    }
}
