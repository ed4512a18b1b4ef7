/*
 * Room DAO for WarOrderLevelRewardTable, relying entirely on BaseDao's inherited operations.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.WarOrderLevelRewardTable;

@Dao
public abstract class WarOrderLevelRewardDao extends BaseDao<WarOrderLevelRewardTable> {
}
