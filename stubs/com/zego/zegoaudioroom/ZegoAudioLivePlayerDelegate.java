// Stand-in for Zego's ZegoAudioLivePlayerDelegate: play state of the room's streams.
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

public interface ZegoAudioLivePlayerDelegate {
    void onPlayStateUpdate(int stateCode, ZegoAudioStream audioStream);

    void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality quality);

    void onRemoteMicStatusUpdate(String streamId, int cmd, int reason);

    void onRemoteSpeakerStatusUpdate(String streamId, int cmd, int reason);

    void onRecvRemoteAudioFirstFrame(String streamId);
}
