/*
 * Declares the data access object for SignBannerTable, adding nothing beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.SignBannerTable;

import androidx.room.Dao;

@Dao
public abstract class SignBannerDao extends BaseDao<SignBannerTable> {
}
