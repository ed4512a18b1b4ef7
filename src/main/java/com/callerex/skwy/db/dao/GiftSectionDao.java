/*
 * Room DAO for GiftSectionTable rows, adding nothing beyond the inherited BaseDao operations.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.GiftSectionTable;

@Dao
public abstract class GiftSectionDao extends BaseDao<GiftSectionTable> {
}
