/*
 * Ties the resource type target_url to the warOrderTarget DAO, with data typed as a list of
 * WarOrderTargetTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.WarOrderTargetTable;
import java.util.List;

public class WarOrderTargetUrlBean extends StaticResourceBean.StaticResourceItem<List<WarOrderTargetTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_target_url.
        return "target_url";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().warOrderTarget();
    }
}
