package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.ComposeShopTable;

import unnamed.TypeMarker2;

/**
 * Declares no queries of its own beyond those inherited from BaseDao.
 */
@TypeMarker2
public abstract class ComposeShopDao extends BaseDao<ComposeShopTable> {
}
