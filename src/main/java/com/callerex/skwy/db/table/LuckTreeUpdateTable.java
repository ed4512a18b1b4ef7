/*
 * Room entity for one item keyed by goodsId, holding its icon, name, position and numeric amounts.
 * Only the icon and name have getters; the other fields are public and read directly.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LuckTreeUpdateTable {
    @PrimaryKey
    public int goodsId;
    @Nullable
    public String goodsIco;
    @Nullable
    public String goodsName;
    public int position;
    public int goodsWorth;
    public int goodsType;
    public int num;
    public int goldTokenNum;

    public String getGoodsIco() {
        return goodsIco;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
