/*
 * Combines a level's reward row with the user's receive state. The static create method copies
 * level and battle id out of the row, so callers can read them without going through info.
 */
package com.callerex.skwy.warOrder.bean;

import com.callerex.skwy.db.table.WarOrderLevelRewardTable;

/**
 * A war order level's rewards (info) merged with the user's receive state.
 */
public class UserLevelRewardMergeBean {
    private int level;
    private String battleId;
    private WarOrderLevelRewardTable info;
    private int rewardsReceiveState;
    private int advanceRewardsReceiveState;

    public int getLevel() {
        return level;
    }

    public String getBattleId() {
        return battleId;
    }

    public WarOrderLevelRewardTable getInfo() {
        return info;
    }

    public int getRewardsReceiveState() {
        return rewardsReceiveState;
    }

    public int getAdvanceRewardsReceiveState() {
        return advanceRewardsReceiveState;
    }

    /**
     * info must not be null, because its level and battle id are read right away.
     */
    public static UserLevelRewardMergeBean create(WarOrderLevelRewardTable info, UserLevelRewardStateBean state) {
        UserLevelRewardMergeBean bean = new UserLevelRewardMergeBean();
        bean.info = info;
        bean.level = info.getLevel();
        bean.battleId = info.getBattleId();
        // A null state leaves both receive states at 0, so a level with no state entry reads as
        // not received (1 means received).
        if (state != null) {
            bean.rewardsReceiveState = state.getRewardsReceiveState();
            bean.advanceRewardsReceiveState = state.getAdvanceRewardsReceiveState();
        }
        return bean;
    }
}
