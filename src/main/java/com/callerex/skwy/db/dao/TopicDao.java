/*
 * Room data access for TopicTable, inheriting all operations from BaseDao.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.TopicTable;

import androidx.room.Dao;

@Dao
public abstract class TopicDao extends BaseDao<TopicTable> {
}
