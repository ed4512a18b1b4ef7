/*
 * Carries a MicInfo, a slot type whose named values are the TYPE_ constants although any int is
 * accepted, and an extra int.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.MicInfo;

public class RoomStateEvent {

    public MicInfo micInfo;

    public static final int TYPE_LOCKED = 1;
    public static final int TYPE_MUTED = 2;
    public static final int TYPE_DEFAULT = 0;

    public int slotType;

    public int extra;

    public RoomStateEvent(MicInfo micInfo, int slotType, int extra) {
        this.micInfo = micInfo;
        this.slotType = slotType;
        this.extra = extra;
    }

    /**
     * extra keeps its default of 0 here.
     */
    public RoomStateEvent(MicInfo micInfo, int slotType) {
        this.micInfo = micInfo;
        this.slotType = slotType;
    }
}
