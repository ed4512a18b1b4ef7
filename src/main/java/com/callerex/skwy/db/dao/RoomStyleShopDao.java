/*
 * Declares the DAO for RoomStyleShopTable and adds a query that returns a single row from the
 * table, chosen without any ordering.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomStyleShopTable;

import androidx.room.Query;
import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;

@Dao
public abstract class RoomStyleShopDao extends BaseDao<RoomStyleShopTable> {
    @NotNull
    @Query("select * from RoomStyleShopTable limit 1")
    public abstract RoomStyleShopTable query();
}
