package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.ActionEnterTable;

import unnamed.MethodDescriptor;
import unnamed.NonNull2;
import unnamed.TypeMarker2;

/**
 * Declares one read query on top of the inherited BaseDao operations.
 */
@TypeMarker2
public abstract class ActionEnterDao extends BaseDao<ActionEnterTable> {
    /**
     * There is no ORDER BY, so when several rows exist, which one is returned is unspecified.
     */
    @NonNull2
    @MethodDescriptor("select * from ActionEnterTable limit 1") //只取第一个数据
    public abstract ActionEnterTable query();
}
