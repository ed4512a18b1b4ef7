/*
 * Records a chosen topic: its int id, an extra text and a long select time. Only talkId has a
 * getter; the other two can only be written here.
 */
package com.callerex.skwy.voiceroom.bean.resp;

public class RoomSelectTopicBean {
    private int talkId;
    private String talkExtern;
    private long selectTime;

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTalkExtern(String talkExtern) {
        this.talkExtern = talkExtern;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }
}
