/*
 * Room DAO for LuckTreeUpdateTable rows, inheriting every operation from BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.LuckTreeUpdateTable;

@Dao
public abstract class LuckTreeUpdateDao extends BaseDao<LuckTreeUpdateTable> {
}
