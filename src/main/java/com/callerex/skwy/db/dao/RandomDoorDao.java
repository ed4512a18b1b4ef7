/*
 * Room DAO for RandomDoorTable that adds nothing to the inherited BaseDao operations.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RandomDoorTable;

import androidx.room.Dao;

@Dao
public abstract class RandomDoorDao extends BaseDao<RandomDoorTable> {

}
