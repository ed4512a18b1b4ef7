package com.callerex.skwy.db.table;

import unnamed.go4;
import unnamed.lq4;
import unnamed.nm5;
import unnamed.oa1;

@oa1
public class FriendIceTable {

    /**
     * The String id is set by callers; nothing in this class assigns it.
     */
    @go4
    @nm5
    public String id;
    public int type;
    public int state;
    public int showType;
    @lq4
    public String pic;
    @lq4
    public String title;
    public long time;
}
