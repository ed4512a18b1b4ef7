/*
 * Room entity for sign-in banner entries keyed by a non-null string id, with public fields that
 * Room reads and writes directly.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * description 签到轮播图
 */
@Entity
public class SignBannerTable {
    @NonNull
    @PrimaryKey
    public String id;
    public int index;

    public int state;

    public int time;

    @Nullable
    public String pic;
    @Nullable
    public String targetUrl;

}
