/*
 * EventBus message carrying one red-packet list item. post wraps the item and sends it on the
 * default bus to subscribers of this event type.
 */
package unnamed;

import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import org.greenrobot.eventbus.EventBus;

public class ReadPackageEvent {
    public RoomSkyRedListSlice.RedPacketItem readPackage;

    public ReadPackageEvent(RoomSkyRedListSlice.RedPacketItem readPackage) {
        this.readPackage = readPackage;
    }

    public static void post(RoomSkyRedListSlice.RedPacketItem readPackage) {
        EventBus.getDefault().post(new ReadPackageEvent(readPackage));
    }
}
