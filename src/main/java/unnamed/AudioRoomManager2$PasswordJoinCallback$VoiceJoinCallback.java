/*
 * Continues a password-aware room join once the join request has answered. On success it passes
 * the returned token, time and first-tips flag, with the room info, the enclosing callback's room
 * id and join callback, to AudioRoomManager2.startVoiceJoin to start the voice session. On failure
 * it forwards the code and the API error's code and data to that join callback, if one is set.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.JoinVoiceBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class AudioRoomManager2$PasswordJoinCallback$VoiceJoinCallback implements JoinVoiceCallback {

    public final AudioRoomManager2$PasswordJoinCallback passwordCallback;
    public final RoomInfo roomInfo;
    public final int roomType;

    public AudioRoomManager2$PasswordJoinCallback$VoiceJoinCallback(AudioRoomManager2$PasswordJoinCallback passwordCallback, RoomInfo roomInfo, int roomType) {
        this.passwordCallback = passwordCallback;
        this.roomInfo = roomInfo;
        this.roomType = roomType;
    }

    @Override
    public void onJoinSuccess(JoinVoiceBean bean) {
        AudioRoomManager2.startVoiceJoin(passwordCallback.manager, roomInfo, passwordCallback.roomId, roomType, bean.getZegoToken(), bean.getTime(), bean.isFirstTips(), passwordCallback.callBack);
    }

    @Override
    public void onJoinFailed(int code, ApiException apiException) {
        AudioRoomManager2.JoinRoomCallback callBack = passwordCallback.callBack;
        if (callBack != null) {
            callBack.onJoinFailed(code, apiException.getCode(), apiException.getDataInfo());
        }
    }
}
