/*
 * Room DAO for VirtualNumTable that adds a query returning one row, or null when the table is
 * empty.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.VirtualNumTable;

@Dao
public abstract class VirtualNumDao extends BaseDao<VirtualNumTable> {
    @Query("select * from VirtualNumTable limit 1")
    public abstract VirtualNumTable query();
}
