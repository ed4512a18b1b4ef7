/*
 * Room DAO for GlobalTable; query() reads at most one row, the first one returned.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GlobalTable;

@Dao
public abstract class GlobalDao extends BaseDao<GlobalTable> {
    @Query("select * from GlobalTable limit 1")
    public abstract GlobalTable query();
}
