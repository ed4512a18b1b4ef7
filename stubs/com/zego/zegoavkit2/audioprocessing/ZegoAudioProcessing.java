// Stand-in for Zego's ZegoAudioProcessing: voice effects are accepted (no audio in-process).
package com.zego.zegoavkit2.audioprocessing;

public class ZegoAudioProcessing {
    public static void setVoiceChangerParam(float param) {
    }

    public static void setReverbPreset(ZegoVoiceReverbType type) {
    }
}
