/*
 * Room DAO that adds to BaseDao a lookup fetching at most one WarOrderTimerTable row by user id.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.WarOrderTimerTable;

@Dao
public abstract class WarOrderTimerDao extends BaseDao<WarOrderTimerTable> {
    /**
     * Room returns null when no row has this userId, and limit 1 keeps only the first match if
     * several exist.
     */
    @Query("select * from WarOrderTimerTable where userId = :userId limit 1")
    public abstract WarOrderTimerTable queryByUserId(int userId);
}
