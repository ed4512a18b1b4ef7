/*
 * Declares a Room query that lists the FriendPhotoBgTable rows of one type; other operations are
 * inherited from BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.FriendPhotoBgTable;

import java.util.List;

@Dao
public abstract class FriendPhotoBgDao extends BaseDao<FriendPhotoBgTable> {
    @Query("select * from FriendPhotoBgTable where type = :type")
    public abstract List<FriendPhotoBgTable> queryByType(int type);
}
