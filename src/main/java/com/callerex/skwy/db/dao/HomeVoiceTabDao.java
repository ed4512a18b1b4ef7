/*
 * Declares the Room DAO for HomeVoiceTabTable, adding no members beyond BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.HomeVoiceTabTable;

import androidx.room.Dao;

@Dao
public abstract class HomeVoiceTabDao extends BaseDao<HomeVoiceTabTable> {
}
