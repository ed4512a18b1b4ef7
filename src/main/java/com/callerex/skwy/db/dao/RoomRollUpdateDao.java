package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomRollUpdateTable;

import unnamed.TypeMarker2;

/**
 * Declares no queries of its own; every operation comes from BaseDao.
 */
@TypeMarker2
public abstract class RoomRollUpdateDao extends BaseDao<RoomRollUpdateTable> {
}
