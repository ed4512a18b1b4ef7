/*
 * Static-resource item for key "nobility_level", holding a list of LevelNobleTable rows that are
 * stored through the levelNoble DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.LevelNobleTable;

import java.util.List;

/**
 * 贵族信息表
 */
public class NobleLevelBean extends StaticResourceBean.StaticResourceItem<List<LevelNobleTable>> {

    @Override
    public String getStaticResourceType() {
        return "nobility_level";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().levelNoble();
    }


}
