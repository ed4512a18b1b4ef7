/*
 * Room entity for goods entries with icon, name, position and worth values, keyed by a string id
 * that the caller supplies. Nothing here generates that id.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class RoomRollUpdateTable {
    /**
     * Room needs a non-null primary key, so setId must be given a value before the row is stored.
     */
    @NonNull
    @PrimaryKey()
    private String id;
    @Nullable
    private String goodsIco;
    @Nullable
    private String goodsName;
    private int goodsPosition;
    private int goodsWorth;


    public String getGoodsIco() {
        return goodsIco;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsPosition() {
        return goodsPosition;
    }

    public int getGoodsWorth() {
        return goodsWorth;
    }

    public String getId() {
        return id;
    }

    public void setGoodsIco(String goodsIco) {
        this.goodsIco = goodsIco;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPosition(int goodsPosition) {
        this.goodsPosition = goodsPosition;
    }

    public void setGoodsWorth(int goodsWorth) {
        this.goodsWorth = goodsWorth;
    }

    public void setId(String id) {
        this.id = id;
    }
}
