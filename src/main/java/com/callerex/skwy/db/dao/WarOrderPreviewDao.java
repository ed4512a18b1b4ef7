/*
 * Room DAO for WarOrderPreviewTable with only the operations BaseDao declares.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.WarOrderPreviewTable;

@Dao
public abstract class WarOrderPreviewDao extends BaseDao<WarOrderPreviewTable> {
}
