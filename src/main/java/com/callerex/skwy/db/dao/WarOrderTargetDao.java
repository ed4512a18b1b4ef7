/*
 * Room DAO over WarOrderTargetTable, typed through BaseDao, declaring no queries of its own.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.WarOrderTargetTable;

@Dao
public abstract class WarOrderTargetDao extends BaseDao<WarOrderTargetTable> {
}
