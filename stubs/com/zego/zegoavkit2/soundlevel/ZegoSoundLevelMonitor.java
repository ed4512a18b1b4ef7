// Stand-in for Zego's ZegoSoundLevelMonitor: no audio is captured or played in-process, so no level is reported.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor INSTANCE = new ZegoSoundLevelMonitor();

    public static ZegoSoundLevelMonitor getInstance() {
        return INSTANCE;
    }

    public void setCycle(int ms) {
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
    }

    public void start() {
    }

    public void stop() {
    }
}
