/*
 * Room DAO for VerifyConfigTable, adding nothing beyond what BaseDao declares.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.VerifyConfigTable;

@Dao
public abstract class VerifyConfigDao extends BaseDao<VerifyConfigTable> {
}
