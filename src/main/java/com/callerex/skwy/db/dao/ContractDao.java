/*
 * Looks up one ContractTable row by contract type or by goods id. Each public method wraps its
 * abstract query; on any RuntimeException it logs the error, calls SQLiteDatabase.releaseMemory
 * and returns null. A null result can therefore mean either no match or a failed read.
 */
package com.callerex.skwy.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.callerex.skwy.db.table.ContractTable;

import unnamed.AppLogger;
import androidx.room.Dao;
import androidx.annotation.Nullable;
import androidx.room.Query;

@Dao
public abstract class ContractDao extends BaseDao<ContractTable> {

    @Nullable
    public final ContractTable queryByContractType(int contractType) {
        try {
            return doQueryByContractType(contractType);
        } catch (RuntimeException e) {
            AppLogger.logError("ContractDao", "queryByContractType CursorWindowAllocationException: " + e.getMessage());
            SQLiteDatabase.releaseMemory();
            return null;
        }
    }

    /**
     * Only the first matching row is returned, or null when no row matches.
     */
    @Nullable
    @Query("select * from ContractTable where contractType = :contractType")
    public abstract ContractTable doQueryByContractType(int contractType);

    @Nullable
    public final ContractTable queryByGoodsId(int goodsId) {
        try {
            return doQueryByGoodsId(goodsId);
        } catch (RuntimeException e) {
            AppLogger.logError("ContractDao", "queryByGoodsId CursorWindowAllocationException: " + e.getMessage());
            SQLiteDatabase.releaseMemory();
            return null;
        }
    }

    @Nullable
    @Query("select * from ContractTable where goodsId = :goodsId")
    public abstract ContractTable doQueryByGoodsId(int goodsId);
}
