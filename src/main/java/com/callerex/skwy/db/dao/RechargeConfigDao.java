/*
 * Room DAO for recharge config rows; query reads at most one row, or null when none exists.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.RechargeConfigTable;

@Dao
public abstract class RechargeConfigDao extends BaseDao<RechargeConfigTable> {
    @Query("select * from RechargeConfigTable limit 1")
    public abstract RechargeConfigTable query();
}
