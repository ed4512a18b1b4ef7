/*
 * Ties the resource type recharge_platform_config to the rechargeConfig DAO, with data typed as a
 * list of RechargeConfigTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RechargeConfigTable;
import java.util.List;

public class RechargeConfigBean extends StaticResourceBean.StaticResourceItem<List<RechargeConfigTable>> {
    @Override
    public String getStaticResourceType() {
        return "recharge_platform_config";
    }

    @Override
    public BaseDao getDao() {
        // Fetches the DAO through NewDbManager.INSTANCE on each call instead of keeping it.
        return NewDbManager.INSTANCE.getDb().rechargeConfig();
    }
}
