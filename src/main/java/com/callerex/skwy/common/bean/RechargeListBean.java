/*
 * Ties the resource type recharge_android to the rechargeOption DAO, with data typed as a list of
 * RechargeOptionTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RechargeOptionTable;
import java.util.List;

public class RechargeListBean extends StaticResourceBean.StaticResourceItem<List<RechargeOptionTable>> {
    @Override
    public String getStaticResourceType() {
        // The type string differs from the class name; the version key is
        // STATIC_RESOURCE_VERSION_recharge_android.
        return "recharge_android";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().rechargeOption();
    }
}
