/*
 * Room entity storing one integer state per string key, with the key as the unique primary key.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class FuncSwitchTable {
    @NonNull
    @PrimaryKey
    public String key = "";
    public int state;
}
