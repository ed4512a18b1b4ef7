/*
 * Room entity mapping a string label id to its icon and name; id defaults to empty so the non-null
 * key is never null.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GoodsLabelTable {
    @NonNull
    @PrimaryKey
    public String id = "";
    @Nullable
    public String labelIcon;
    @Nullable
    public String labelName;
}
