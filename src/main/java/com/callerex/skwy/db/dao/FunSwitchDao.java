/*
 * Looks up at most one FuncSwitchTable row by key; the column name is quoted because KEY is an SQL
 * keyword.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.FuncSwitchTable;

@Dao
public abstract class FunSwitchDao extends BaseDao<FuncSwitchTable> {
    @Query("select * from FuncSwitchTable where `key` = :key limit 1")
    public abstract FuncSwitchTable query(String key);
}
