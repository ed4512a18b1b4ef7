/*
 * Room DAO for GameConfigTable that adds nothing beyond what BaseDao declares.
 */
package com.callerex.skwy.db.dao;

import androidx.room.Dao;

import com.callerex.skwy.db.table.GameConfigTable;

@Dao
public abstract class GameConfigDao extends BaseDao<GameConfigTable> {
}
