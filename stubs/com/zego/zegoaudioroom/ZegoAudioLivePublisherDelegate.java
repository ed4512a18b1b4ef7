// Stand-in for Zego's ZegoAudioLivePublisherDelegate: publish state of the own stream.
package com.zego.zegoaudioroom;

import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

public interface ZegoAudioLivePublisherDelegate {
    void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> info);

    void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality quality);
}
