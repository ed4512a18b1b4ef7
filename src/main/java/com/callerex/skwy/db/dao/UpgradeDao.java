/*
 * Room data access for UpgradeTable rows, adding a query that returns at most one row of the
 * table.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.UpgradeTable;

import androidx.room.Dao;
import org.jetbrains.annotations.NotNull;
import androidx.room.Query;

@Dao
public abstract class UpgradeDao extends BaseDao<UpgradeTable> {
    @NotNull
    @Query("select * from UpgradeTable limit 1")
    public abstract UpgradeTable query();
}
