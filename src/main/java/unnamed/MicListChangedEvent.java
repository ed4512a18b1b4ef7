package unnamed;

import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.List;

/** Mic names and pictures of the current room changed (AudioRoomManager2.onMicListChanged). */
public class MicListChangedEvent {
    public final List<RoomInfo.RoomMicrophoneInfoBean> microphones;

    public MicListChangedEvent(List<RoomInfo.RoomMicrophoneInfoBean> microphones) {
        this.microphones = microphones;
    }
}
