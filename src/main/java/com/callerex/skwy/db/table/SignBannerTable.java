package com.callerex.skwy.db.table;

import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.AutoGenerate;
import unnamed.Entity;

/**
 * description 签到轮播图
 */
@Entity
public class SignBannerTable {
    /**
     * Only id must be non-null; pic and targetUrl may be absent.
     */
    @NonNull
    @AutoGenerate
    public String id;
    public int index;

    public int state;

    public int time;

    @Nullable
    public String pic;
    @Nullable
    public String targetUrl;

}
