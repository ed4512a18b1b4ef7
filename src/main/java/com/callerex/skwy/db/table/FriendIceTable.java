/*
 * Room entity whose row is keyed by a caller-supplied non-null string id, with plain int, string
 * and long columns stored as given.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class FriendIceTable {

    @NonNull
    @PrimaryKey
    public String id;
    public int type;
    public int state;
    public int showType;
    @Nullable
    public String pic;
    @Nullable
    public String title;
    public long time;
}
