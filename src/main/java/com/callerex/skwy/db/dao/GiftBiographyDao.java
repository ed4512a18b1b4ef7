/*
 * Room DAO for GiftBiographyTable. Besides what BaseDao declares, it adds a lookup of every row
 * with a given goodsId.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.GiftBiographyTable;

import java.util.List;

@Dao
public abstract class GiftBiographyDao extends BaseDao<GiftBiographyTable> {
    @Query("select * from GiftBiographyTable where goodsId = :goodsId")
    public abstract List<GiftBiographyTable> query(int goodsId);
}
