/*
 * Room entity linking an attribute id and value to a goods id; goodsId is indexed but not unique,
 * so one goods can have many rows.
 */
package com.callerex.skwy.db.table;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index("goodsId")})
public class GoodsAttrTable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int goodsAttrId;
    public int goodsAttrVal;
    public int goodsId;
}
