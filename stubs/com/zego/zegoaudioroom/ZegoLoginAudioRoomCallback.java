// Stand-in for Zego's ZegoLoginAudioRoomCallback.
package com.zego.zegoaudioroom;

public interface ZegoLoginAudioRoomCallback {
    void onLoginCompletion(int errorCode);
}
