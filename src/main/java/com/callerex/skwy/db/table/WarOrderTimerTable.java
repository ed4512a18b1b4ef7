/*
 * Room entity that holds timing counters for one user: time in a room, time on the mic and time
 * online as ints, plus a long creation time. The user id is the primary key, so there is at most
 * one row per user. Each column is a public field with a plain getter and setter.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class WarOrderTimerTable {
    public int getCpInRoomTime() {
        return cpInRoomTime;
    }

    public void setCpInRoomTime(int cpInRoomTime) {
        this.cpInRoomTime = cpInRoomTime;
    }

    public int cpInRoomTime;//CP房间内时长

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long createTime;

    public int getOnMicTime() {
        return onMicTime;
    }

    public void setOnMicTime(int onMicTime) {
        this.onMicTime = onMicTime;
    }

    public int onMicTime;//在麦时长

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    //在线时长
    public int onlineTime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The id is stored as given, with no auto-generation, so callers must set it before the row is
     * saved.
     */
    @PrimaryKey
    @NonNull
    public int userId;
}
