/*
 * Room entity holding one row of first-meeting state for a pair of user ids: a goods picture, a
 * long overTime value and three boolean flags. Room reaches the private fields through the public
 * getters and setters. The composite index on userId and selfUserId serves lookups by that pair.
 */
package com.callerex.skwy.db.table;

import androidx.room.Index;
import org.jetbrains.annotations.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity(indices = {@Index(value = {"userId", "selfUserId"})})
public final class FirstMeetTagTable {

    public final int getSelfUserId() {
        return this.selfUserId;
    }

    public final void setSelfUserId(int selfUserId) {
        this.selfUserId = selfUserId;
    }

    // Room generates the key on insert while it is left at 0.
    @PrimaryKey(autoGenerate = true)
    private long key;

    private int userId;

    private int selfUserId;

    public final long getKey() {
        return this.key;
    }

    public final void setKey(long key) {
        this.key = key;
    }

    public final long getOverTime() {
        return this.overTime;
    }

    public final void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    // Starts as an empty string rather than null, but the setter still accepts null.
    @Nullable
    private String goodsPic = "";

    private long overTime;

    // This flag and the two below start false on a new row.
    private boolean giftIsPlay;

    private boolean joinTipIsShow;

    private boolean giftBagIsGet;

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    @Nullable
    public final String getGoodsPic() {
        return this.goodsPic;
    }

    public final void setGoodsPic(@Nullable String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public final boolean getGiftIsPlay() {
        return this.giftIsPlay;
    }

    public final void setGiftIsPlay(boolean giftIsPlay) {
        this.giftIsPlay = giftIsPlay;
    }

    public final boolean getJoinTipIsShow() {
        return this.joinTipIsShow;
    }

    public final void setJoinTipIsShow(boolean joinTipIsShow) {
        this.joinTipIsShow = joinTipIsShow;
    }

    public final boolean getGiftBagIsGet() {
        return this.giftBagIsGet;
    }

    public final void setGiftBagIsGet(boolean giftBagIsGet) {
        this.giftBagIsGet = giftBagIsGet;
    }

}
