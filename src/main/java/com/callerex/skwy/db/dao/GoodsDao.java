/*
 * Declares the Room access object for goods rows, with lookups by goods id, by goods type, or by
 * both, for a single id or a list of ids.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GoodsTable;

import java.util.List;

@Dao
public abstract class GoodsDao extends BaseDao<GoodsTable> {
    @Query("select * from GoodsTable where goodsType = :goodsType and goodsId in (:ids)")
    public abstract List<GoodsTable> query(int goodsType, List<Integer> ids);

    /**
     * limit 1 caps the result at one row; the implementation returns null when no row has both
     * values.
     */
    @Query("select * from GoodsTable where goodsType = :goodsType and goodsId = :goodsId limit 1")
    public abstract GoodsTable query(int goodsType, int goodsId);

    @Query("select * from GoodsTable where goodsId = :goodsId limit 1")
    public abstract GoodsTable queryByGoodsId(int goodsId);

    /**
     * Matches goods ids regardless of type, unlike the two-argument list lookup above.
     */
    @Query("select * from GoodsTable where goodsId in (:ids)")
    public abstract List<GoodsTable> queryByGoodsIds(List<Integer> ids);

    @Query("select * from GoodsTable where goodsType = :goodsType")
    public abstract List<GoodsTable> queryByGoodsType(int goodsType);
}
