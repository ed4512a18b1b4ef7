/*
 * Room DAO for room decoration rows that declares lookups by goods id, by style package id, and by
 * package type together with equity type, on top of BaseDao.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.callerex.skwy.db.table.RoomDecorateTable;

import java.util.List;

@Dao
public abstract class RoomDecorateDao extends BaseDao<RoomDecorateTable> {
    /**
     * Room binds :packageType and :ids by name, so the method's parameter order need not match the
     * SQL. Each element of ids becomes its own placeholder in the in list.
     */
    @Query("select * from RoomDecorateTable where goodsId in (:ids) and roomStylePackageType = :packageType")
    public abstract List<RoomDecorateTable> queryByGoodIdsAndPackageId(int packageType, List<Integer> ids);

    @Query("select * from RoomDecorateTable where goodsId in (:ids)")
    public abstract List<RoomDecorateTable> queryByGoodsIds(List<Integer> ids);

    @Query("select * from RoomDecorateTable where roomStylePackageId = :packageId")
    public abstract RoomDecorateTable queryByPackageId(int packageId);

    @Query("select * from RoomDecorateTable where roomStylePackageId in (:ids)")
    public abstract List<RoomDecorateTable> queryByPackageIds(List<Integer> ids);

    @Query("select * from RoomDecorateTable where roomStyleEquityType = :equityType and roomStylePackageType = :packageType")
    public abstract RoomDecorateTable queryByType(int packageType, int equityType);
}
