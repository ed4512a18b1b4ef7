package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomTagTable;

import java.util.List;

import unnamed.MethodDescriptor;
import unnamed.NonNull2;
import unnamed.TypeMarker2;

@TypeMarker2
public abstract class RoomTagDao extends BaseDao<RoomTagTable> {

    /**
     * The bound is inclusive: with versionCode 5, roomTypeSection 5 matches and 6 does not.
     */
    @NonNull2
    @MethodDescriptor("select * from RoomTagTable where roomTypeSection <= :versionCode")
    public abstract List<RoomTagTable> queryByVersionCode(int versionCode);
}
