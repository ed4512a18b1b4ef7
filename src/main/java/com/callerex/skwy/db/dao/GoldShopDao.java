/*
 * Room DAO for GoldShopTable; query(goodsId) fetches at most one row with that goodsId.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GoldShopTable;

@Dao
public abstract class GoldShopDao extends BaseDao<GoldShopTable> {
    @Query("select * from GoldShopTable where goodsId = :goodsId limit 1")
    public abstract GoldShopTable query(int goodsId);
}
