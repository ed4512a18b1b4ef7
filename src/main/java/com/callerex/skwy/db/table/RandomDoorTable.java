package com.callerex.skwy.db.table;

import unnamed.AutoGenerate;
import unnamed.DbEntity;
import unnamed.NonNull;
import unnamed.Nullable;

/**
 * Fields only. desc, name, pic and tag may be null, and startTime and endTime are 0 when unset.
 */
@DbEntity
public class RandomDoorTable {

    @Nullable public String desc;
     public long endTime;
    @NonNull @AutoGenerate public String id;
    public int index;
    @Nullable public String name;
    @Nullable public String pic;
    public long startTime;
    public int state;
    @Nullable public String tag;
}
