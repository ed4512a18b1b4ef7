/*
 * Room DAO for recharge option rows that adds a lookup of every option whose showState equals the
 * given value.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.RechargeOptionTable;

import java.util.List;

@Dao
public abstract class RechargeOptionDao extends BaseDao<RechargeOptionTable> {
    @Query("select * from RechargeOptionTable where showState = :showState")
    public abstract List<RechargeOptionTable> queryByShowState(int showState);
}
