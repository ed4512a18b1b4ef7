package com.callerex.skwy.db.table;

import unnamed.NonNull;
import unnamed.Nullable4;
import unnamed.AutoGenerate;
import unnamed.DbTable;

/**
 * Stored row for one target. targetKey is the generated, non-null column; name and URL may be left
 * null.
 */
@DbTable
public class WarOrderTargetTable {
    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    @NonNull
    @AutoGenerate
    public String targetKey;//任务标识

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Nullable4
    public String targetName;

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Nullable4
    public String targetUrl;
}
