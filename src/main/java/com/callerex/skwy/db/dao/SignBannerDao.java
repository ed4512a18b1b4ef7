package com.callerex.skwy.db.dao;

import com.callerex.skwy.db.table.SignBannerTable;

import unnamed.DaoMarker;

/**
 * Declares nothing beyond BaseDao. All operations come from SignBannerDao_Impl.
 */
@DaoMarker
public abstract class SignBannerDao extends BaseDao<SignBannerTable> {
}
