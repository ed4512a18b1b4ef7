// Stand-in for Zego's ZegoAudioDeviceEventDelegate (no device events in-process).
package com.zego.zegoaudioroom;

public interface ZegoAudioDeviceEventDelegate {
    void onAudioDevice(String deviceId, int deviceEvent);
}
