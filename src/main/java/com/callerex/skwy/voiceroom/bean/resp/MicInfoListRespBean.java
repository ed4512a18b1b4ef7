package com.callerex.skwy.voiceroom.bean.resp;

public class MicInfoListRespBean {
}
