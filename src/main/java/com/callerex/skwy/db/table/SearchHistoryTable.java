/*
 * Room entity for search history entries; the search text is the primary key, so each distinct
 * text is stored once.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

/**
 * description 搜索记录
 */
@Entity
public class SearchHistoryTable {
    @NonNull
    @PrimaryKey()
    public String name;

    public SearchHistoryTable(@NonNull String name) {
        this.name = name;
    }
}
