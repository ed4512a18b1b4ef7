/*
 * Room DAO for ActionEnterTable that adds one query, which reads only a single row, whichever row
 * SQLite returns first.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.ActionEnterTable;

import androidx.room.Query;
import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;

@Dao
public abstract class ActionEnterDao extends BaseDao<ActionEnterTable> {
    @NotNull
    @Query("select * from ActionEnterTable limit 1") //只取第一个数据
    public abstract ActionEnterTable query();
}
