/*
 * Adds a queryFirst helper to the inherited RoomRocketTable data access; it returns the first row
 * from queryAll, or null when that list is null or empty.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.RoomRocketTable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.Nullable;
import androidx.room.Dao;

@Dao
public abstract class RoomRocketDao extends BaseDao<RoomRocketTable> {
    @Nullable
    public final RoomRocketTable queryFirst() {
        List<RoomRocketTable> l = queryAll();
        return l != null ? CollectionsKt.firstOrNull(l) : null;
    }
}
