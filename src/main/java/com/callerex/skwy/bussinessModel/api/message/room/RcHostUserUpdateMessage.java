package com.callerex.skwy.bussinessModel.api.message.room;

/**
 * A room host's commission changed for userId: a new ratio (needTip) or a ban.
 */
public class RcHostUserUpdateMessage {
    private int userId;
    private boolean needTip;
    private String ratio;
    private boolean ban;

    public boolean isNeedTip(int selfUserId) {
        return needTip && userId == selfUserId;
    }

    public String getRatio() {
        return ratio;
    }

    public boolean isBan(int selfUserId) {
        return ban && userId == selfUserId;
    }
}
