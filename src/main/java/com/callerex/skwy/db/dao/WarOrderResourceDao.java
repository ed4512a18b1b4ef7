/*
 * Room DAO over WarOrderResourceTable, typed through BaseDao, declaring one query that returns at
 * most a single row.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.WarOrderResourceTable;

@Dao
public abstract class WarOrderResourceDao extends BaseDao<WarOrderResourceTable> {
    @Query("select * from WarOrderResourceTable limit 1")
    public abstract WarOrderResourceTable query();
}
