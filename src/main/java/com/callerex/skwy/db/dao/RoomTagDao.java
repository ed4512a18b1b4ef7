/*
 * Declares the DAO for RoomTagTable and adds a lookup of rows whose roomTypeSection is at most the
 * given versionCode; with 5, sections 3 and 5 match but 6 does not.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomTagTable;

import java.util.List;

import androidx.room.Query;
import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;

@Dao
public abstract class RoomTagDao extends BaseDao<RoomTagTable> {

    @NotNull
    @Query("select * from RoomTagTable where roomTypeSection <= :versionCode")
    public abstract List<RoomTagTable> queryByVersionCode(int versionCode);
}
