// Stand-in for Zego's ZegoAudioLiveEvent (no live events in-process).
package com.zego.zegoaudioroom;

public enum ZegoAudioLiveEvent {
    Audio_Play_BeginRetry
}
