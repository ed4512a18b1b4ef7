/*
 * Room table of banner rows keyed by a non-null string id that the caller sets; every column is a
 * public field read and written directly, with no accessors.
 */
package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 功能:首页轮播
 */
@Entity
public class HomeBannerTable {

    @NonNull
    @PrimaryKey
    public String id;

    public int index;

    @Nullable
    public String pic;

    public int state;

    @Nullable
    public String targetUrl;

    public int time;
}
