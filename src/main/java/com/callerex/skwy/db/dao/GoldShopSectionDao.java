/*
 * Room DAO for GoldShopSectionTable; query(goodsId) returns at most one row whose goodsId matches
 * the argument.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GoldShopSectionTable;

@Dao
public abstract class GoldShopSectionDao extends BaseDao<GoldShopSectionTable> {
    @Query("select * from GoldShopSectionTable where goodsId = :goodsId limit 1")
    public abstract GoldShopSectionTable query(int goodsId);
}
