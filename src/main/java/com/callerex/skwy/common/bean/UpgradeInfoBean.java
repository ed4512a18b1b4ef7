/*
 * Ties the resource type app_android to the upgrade DAO, with data held as a single UpgradeTable
 * rather than a list.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.UpgradeTable;

public class UpgradeInfoBean extends StaticResourceBean.StaticResourceItem<UpgradeTable> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_app_android.
        return "app_android";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().upgrade();
    }
}
