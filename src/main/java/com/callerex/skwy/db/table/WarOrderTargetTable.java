/*
 * Room entity that stores one target row per non-null string key, with a name and a URL column
 * that may each be null; each column is a public field that also has a plain getter and setter.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class WarOrderTargetTable {
    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    /**
     * The key identifies the row, so it must be set before the entity is saved; Room rejects a
     * null primary key.
     */
    @NonNull
    @PrimaryKey
    public String targetKey;//任务标识

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Nullable
    public String targetName;

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Nullable
    public String targetUrl;
}
