/*
 * Declares the Room DAO for IntegralBannerTable, adding no members beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.IntegralBannerTable;

import androidx.room.Dao;

@Dao
public abstract class IntegralBannerDao extends BaseDao<IntegralBannerTable> {
}
