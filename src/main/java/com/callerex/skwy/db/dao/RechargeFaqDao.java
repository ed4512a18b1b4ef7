/*
 * Room DAO for recharge FAQ rows that declares no queries of its own beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.RechargeFaqTable;

@Dao
public abstract class RechargeFaqDao extends BaseDao<RechargeFaqTable> {
}
