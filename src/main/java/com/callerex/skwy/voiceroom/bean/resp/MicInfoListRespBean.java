/*
 * Copies one seat entry of a response into a MicInfo.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;

/**
 * One seat of voice_microphone_list: {micId, micState, micUser}.
 */
public class MicInfoListRespBean {
    private int micId;
    private int micState;
    private UserInfo micUser;

    /**
     * Builds a new MicInfo on every call. A bean that was never filled gives id 0, state 0 and a
     * null user.
     */
    public MicInfo toMicInfo() {
        MicInfo micInfo = new MicInfo();
        micInfo.setMicId(micId);
        micInfo.setMicState(micState);
        micInfo.setMicUser(micUser);
        return micInfo;
    }
}
