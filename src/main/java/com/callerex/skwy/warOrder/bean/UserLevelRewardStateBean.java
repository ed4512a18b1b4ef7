package com.callerex.skwy.warOrder.bean;

/**
 * Whether the user received the normal and advanced rewards of a level (1 received).
 */
public class UserLevelRewardStateBean {
    private int level;
    private int rewardsReceiveState;
    private int advanceRewardsReceiveState;

    public int getLevel() {
        return level;
    }

    public int getRewardsReceiveState() {
        return rewardsReceiveState;
    }

    public int getAdvanceRewardsReceiveState() {
        return advanceRewardsReceiveState;
    }
}
