/*
 * Room DAO for LevelTable rows; adds a single-row lookup to the BaseDao operations.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.LevelTable;

@Dao
public abstract class LevelDao extends BaseDao<LevelTable> {
    @Query("select * from LevelTable limit 1")
    public abstract LevelTable query();
}
