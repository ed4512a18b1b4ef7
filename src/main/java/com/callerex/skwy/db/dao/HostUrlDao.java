/*
 * Declares the Room DAO for HostUrlTable, adding no members beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.HostUrlTable;

import androidx.room.Dao;

@Dao
public abstract class HostUrlDao extends BaseDao<HostUrlTable> {
}
