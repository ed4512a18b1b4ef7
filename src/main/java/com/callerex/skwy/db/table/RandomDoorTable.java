/*
 * Room entity with public columns only, keyed by a string id the caller supplies, holding text,
 * picture, order, state and start and end times.
 */
package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Entity
public class RandomDoorTable {

    @Nullable public String desc;
     public long endTime;
    @NonNull @PrimaryKey public String id;
    public int index;
    @Nullable public String name;
    @Nullable public String pic;
    public long startTime;
    public int state;
    @Nullable public String tag;
}
