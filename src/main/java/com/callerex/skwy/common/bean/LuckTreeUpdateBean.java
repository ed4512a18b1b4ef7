/*
 * Static-resource item keyed "wt_show_goods_update", whose payload is a list of
 * LuckTreeUpdateTable rows stored through the luckTreeUpdate DAO from NewDbManager.INSTANCE's
 * database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;

import java.util.List;

/**
 * 福利树页面顶部金额的更新(金币价格变更)
 */
public class LuckTreeUpdateBean extends StaticResourceBean.StaticResourceItem<List<LuckTreeUpdateTable>> {
    @Override
    public String getStaticResourceType() {
        return "wt_show_goods_update";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().luckTreeUpdate();
    }
}
