/*
 * Declares the Room DAO for HomeBannerTable, adding no members beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.HomeBannerTable;

import androidx.room.Dao;

@Dao
public abstract class HomeBannerDao extends BaseDao<HomeBannerTable> {
}
