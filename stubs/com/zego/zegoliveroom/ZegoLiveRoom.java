// Stand-in for Zego's ZegoLiveRoom: engine config strings are accepted.
package com.zego.zegoliveroom;

public class ZegoLiveRoom {
    public static void setConfig(String config) {
    }
}
