package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FaceNobleTable;

import unnamed.DaoMarker;

/**
 * FaceNobleTable DAO; every operation comes from BaseDao and is implemented in FaceNobleDao_Impl.
 */
@DaoMarker
public abstract class FaceNobleDao extends BaseDao<FaceNobleTable> {
}
