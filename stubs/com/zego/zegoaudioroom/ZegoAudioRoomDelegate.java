// Stand-in for Zego's ZegoAudioRoomDelegate: room events (streams and users come and go).
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;

public interface ZegoAudioRoomDelegate {
    void onKickOut(int reason, String roomId, String customReason);

    void onDisconnect(int errorCode, String roomId);

    void onStreamUpdate(ZegoAudioStreamType type, ZegoAudioStream stream);

    void onStreamExtraInfoUpdated(ZegoAudioStream[] streams, String roomId);

    void onTokenWillExpired(String roomId, int remainTime);

    void onUserUpdate(ZegoUserState[] users, int updateType);

    void onUpdateOnlineCount(String roomId, int count);

    void onRecvCustomCommand(String roomId, String fromUserId, String fromUserName, String data);

    void onRecvRoomMessage(String roomId, ZegoRoomMessage[] messages);

    void onRecvBigRoomMessage(String roomId, ZegoBigRoomMessage[] messages);

    void onFatalError(int error);
}
