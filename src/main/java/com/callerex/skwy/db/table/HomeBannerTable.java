package com.callerex.skwy.db.table;

import unnamed.AutoGenerate;
import unnamed.DbEntity;
import unnamed.NonNull;
import unnamed.Nullable;

/**
 * 功能:首页轮播
 */
@DbEntity
public class HomeBannerTable {

    /**
     * Same columns as IntegralBannerTable but without accessors, so the fields are read and
     * written directly.
     */
    @NonNull
    @AutoGenerate
    public String id;

    public int index;

    @Nullable
    public String pic;

    public int state;

    @Nullable
    public String targetUrl;

    public int time;
}
