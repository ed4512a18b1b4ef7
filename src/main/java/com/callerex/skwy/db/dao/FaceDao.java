package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FaceTable;

import unnamed.DaoMarker;

/**
 * FaceTable DAO; every operation comes from BaseDao and is implemented in FaceDao_Impl.
 */
@DaoMarker
public abstract class FaceDao extends BaseDao<FaceTable> {
}
