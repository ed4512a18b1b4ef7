/*
 * Declares the Room access object for attribute rows and adds a lookup of every attribute row that
 * carries one goods id.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GoodsAttrTable;

import java.util.List;

@Dao
public abstract class GoodsAttrDao extends BaseDao<GoodsAttrTable> {
    @Query("select * from GoodsAttrTable where goodsId = :goodsId")
    public abstract List<GoodsAttrTable> query(int goodsId);
}
