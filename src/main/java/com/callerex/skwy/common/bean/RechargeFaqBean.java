/*
 * Ties the resource type recharge_faq to the rechargeFaq DAO, with data typed as a list of
 * RechargeFaqTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RechargeFaqTable;
import java.util.List;

public class RechargeFaqBean extends StaticResourceBean.StaticResourceItem<List<RechargeFaqTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_recharge_faq.
        return "recharge_faq";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().rechargeFaq();
    }
}
