/*
 * Room DAO for ComposeShopTable that exposes only what BaseDao provides.
 */
package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.ComposeShopTable;

import androidx.room.Dao;

@Dao
public abstract class ComposeShopDao extends BaseDao<ComposeShopTable> {
}
