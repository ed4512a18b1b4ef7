package unnamed;

import com.callerex.skwy.voiceroom.slice.RoomSkyRedListSlice;

import org.greenrobot.eventbus.EventBus;

public class ReadPackageEvent {
    public RoomSkyRedListSlice.RedListHost readPackage;

    public ReadPackageEvent(RoomSkyRedListSlice.RedListHost readPackage) {
        this.readPackage = readPackage;
    }

    /**
     * Posts on the default EventBus, so only subscribers registered there receive it.
     */
    public static void post(RoomSkyRedListSlice.RedListHost readPackage) {
        EventBus.getDefault().post(new ReadPackageEvent(readPackage));
    }
}
