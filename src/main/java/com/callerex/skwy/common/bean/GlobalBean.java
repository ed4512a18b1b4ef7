/*
 * Static-resource item for key "global", holding one GlobalTable value that is stored through the
 * global DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GlobalTable;

/**
 * 全局配置表
 */
public class GlobalBean extends StaticResourceBean.StaticResourceItem<GlobalTable> {
    @Override
    public String getStaticResourceType() {
        return "global";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().global();
    }
}
