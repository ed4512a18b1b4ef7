/*
 * Room DAO for GiftTable. It adds a read of every row, sorted by sortNum in ascending order.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GiftTable;

import java.util.List;

@Dao
public abstract class GiftDao extends BaseDao<GiftTable> {
    @Query("select * from GiftTable order by sortNum")
    public abstract List<GiftTable> queryAllAndSort();
}
