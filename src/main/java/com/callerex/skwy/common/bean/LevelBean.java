/*
 * Key "level" carries one LevelTable value, not a list, and getDao returns the level DAO from
 * NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.LevelTable;

/**
 * 等级实体
 */
public class LevelBean extends StaticResourceBean.StaticResourceItem<LevelTable> {
    @Override
    public String getStaticResourceType() {
        return "level";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().level();
    }
}
