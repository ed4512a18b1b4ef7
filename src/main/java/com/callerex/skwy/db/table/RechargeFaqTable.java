package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RechargeFaqTable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @Nullable
    public String title;
    @Nullable
    public String desc;
}
