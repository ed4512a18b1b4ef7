/*
 * Room DAO for GiftCastTable. It adds a read of a single row, taken without any ordering.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GiftCastTable;

@Dao
public abstract class GiftCastDao extends BaseDao<GiftCastTable> {
    @Query("select * from GiftCastTable limit 1")
    public abstract GiftCastTable query();
}
