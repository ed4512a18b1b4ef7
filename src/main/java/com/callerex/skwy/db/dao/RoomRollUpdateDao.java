/*
 * Declares the DAO for RoomRollUpdateTable, adding nothing beyond the BaseDao operations.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomRollUpdateTable;

import androidx.room.Dao;

@Dao
public abstract class RoomRollUpdateDao extends BaseDao<RoomRollUpdateTable> {
}
