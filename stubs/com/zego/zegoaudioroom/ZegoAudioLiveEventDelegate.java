// Stand-in for Zego's ZegoAudioLiveEventDelegate.
package com.zego.zegoaudioroom;

import java.util.HashMap;

public interface ZegoAudioLiveEventDelegate {
    void onAudioLiveEvent(ZegoAudioLiveEvent event, HashMap<String, String> info);
}
