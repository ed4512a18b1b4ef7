/*
 * Bundles what a room join needs: the SDK type number, room info, whether to show first-time tips,
 * and the join callback.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class RoomJoinConfig {
    public int sdkType;
    public boolean firstTips;
    public RoomInfo roomInfo;
    public AudioRoomManager2.JoinRoomCallback callBack;

    public RoomJoinConfig(int sdkType, RoomInfo roomInfo, boolean firstTips, AudioRoomManager2.JoinRoomCallback callBack) {
        this.sdkType = sdkType;
        this.roomInfo = roomInfo;
        this.callBack = callBack;
        this.firstTips = firstTips;
    }
}
