/*
 * Room DAO for LevelNobleTable rows, inheriting every operation from BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.LevelNobleTable;

@Dao
public abstract class LevelNobleDao extends BaseDao<LevelNobleTable> {
}
