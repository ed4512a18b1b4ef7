/*
 * Room DAO for GoodsLabelTable rows, inheriting every operation from BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.GoodsLabelTable;

@Dao
public abstract class GoodsLabelDao extends BaseDao<GoodsLabelTable> {
}
