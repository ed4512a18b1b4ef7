// Stand-in for Zego's ZegoAudioAux: aux input is accepted (no audio in-process).
package com.zego.zegoavkit2.audioaux;

public class ZegoAudioAux {
    public void enableAux(boolean enable) {
    }

    public void setAuxVolume(int volume) {
    }
}
