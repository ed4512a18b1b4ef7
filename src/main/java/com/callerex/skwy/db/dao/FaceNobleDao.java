/*
 * Room DAO for FaceNobleTable rows; it adds nothing beyond what BaseDao declares.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FaceNobleTable;

import androidx.room.Dao;

@Dao
public abstract class FaceNobleDao extends BaseDao<FaceNobleTable> {
}
