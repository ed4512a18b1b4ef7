package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomStyleShopTable;

import unnamed.MethodDescriptor;
import unnamed.NonNull2;
import unnamed.TypeMarker2;

@TypeMarker2
public abstract class RoomStyleShopDao extends BaseDao<RoomStyleShopTable> {
    /**
     * There is no ORDER BY, so which single row comes back is unspecified.
     */
    @NonNull2
    @MethodDescriptor("select * from RoomStyleShopTable limit 1")
    public abstract RoomStyleShopTable query();
}
