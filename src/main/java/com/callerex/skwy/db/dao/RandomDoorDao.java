package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RandomDoorTable;

import unnamed.TypeMarker2;

/**
 * Declares no queries of its own; every operation comes from BaseDao typed to RandomDoorTable.
 */
@TypeMarker2
public abstract class RandomDoorDao extends BaseDao<RandomDoorTable> {

}
