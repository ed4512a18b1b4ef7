// Stand-in for Zego's ZegoVoiceReverbType.
package com.zego.zegoavkit2.audioprocessing;

public enum ZegoVoiceReverbType {
    OFF, SOFT_ROOM, CONCERT_HALL, WARM_CLUB
}
