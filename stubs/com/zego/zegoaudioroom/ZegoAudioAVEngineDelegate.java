// Stand-in for Zego's ZegoAudioAVEngineDelegate: engine start/stop.
package com.zego.zegoaudioroom;

public interface ZegoAudioAVEngineDelegate {
    void onAVEngineStart();

    void onAVEngineStop();
}
