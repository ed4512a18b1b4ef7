// Stand-in for Zego's ZegoAudioLiveRecordDelegate (nothing is recorded in-process).
package com.zego.zegoaudioroom;

public interface ZegoAudioLiveRecordDelegate {
    void onAudioRecord(byte[] data, int sampleRate, int channels, int bitDepth, int dataLen);
}
