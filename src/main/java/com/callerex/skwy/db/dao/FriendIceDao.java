/*
 * Room DAO for FriendIceTable that adds nothing to the operations it inherits from BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.FriendIceTable;

import androidx.room.Dao;

@Dao
public abstract class FriendIceDao extends BaseDao<FriendIceTable> {
}
