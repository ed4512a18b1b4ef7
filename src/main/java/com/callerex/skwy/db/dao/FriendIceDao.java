package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FriendIceTable;

import unnamed.TypeMarker2;

/**
 * Declares nothing beyond BaseDao; every operation on FriendIceTable comes from there.
 */
@TypeMarker2
public abstract class FriendIceDao extends BaseDao<FriendIceTable> {
}
