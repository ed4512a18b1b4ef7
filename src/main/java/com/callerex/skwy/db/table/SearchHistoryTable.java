package com.callerex.skwy.db.table;

import unnamed.NonNull;
import unnamed.AutoGenerate;
import unnamed.Entity;

/**
 * description 搜索记录
 */
@Entity
public class SearchHistoryTable {
    @NonNull
    @AutoGenerate()
    public String name;

    /**
     * The search text is the only column and must not be null.
     */
    public SearchHistoryTable(@NonNull String name) {
        this.name = name;
    }
}
