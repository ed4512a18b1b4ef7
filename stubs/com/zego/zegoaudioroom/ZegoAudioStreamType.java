// Stand-in for Zego's ZegoAudioStreamType.
package com.zego.zegoaudioroom;

public enum ZegoAudioStreamType {
    ZEGO_AUDIO_STREAM_ADD, ZEGO_AUDIO_STREAM_DELETE
}
