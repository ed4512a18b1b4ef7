package unnamed;

import com.callerex.skwy.voiceroom.bean.MicInfo;

/** A seat changed: slotType 0 a user sat down, 1 the seat was emptied, 2 its state changed; extra the reason. */
public class MicSlotInfo {
    public final MicInfo micInfo;
    public final int slotType;
    public final int extra;

    public MicSlotInfo(MicInfo micInfo, int slotType) {
        this(micInfo, slotType, 0);
    }

    public MicSlotInfo(MicInfo micInfo, int slotType, int extra) {
        this.micInfo = micInfo;
        this.slotType = slotType;
        this.extra = extra;
    }
}
