/*
 * Room DAO for FaceTable rows; it adds nothing beyond what BaseDao declares.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FaceTable;

import androidx.room.Dao;

@Dao
public abstract class FaceDao extends BaseDao<FaceTable> {
}
