/*
 * Room DAO for GiftWallTable rows, with only the operations inherited from BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.GiftWallTable;

@Dao
public abstract class GiftWallDao extends BaseDao<GiftWallTable> {
}
