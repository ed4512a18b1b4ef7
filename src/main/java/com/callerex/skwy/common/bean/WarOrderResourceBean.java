/*
 * Ties the resource type battle_resource_info to the warOrderResource DAO, with data typed as a
 * list of WarOrderResourceTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.WarOrderResourceTable;
import java.util.List;

public class WarOrderResourceBean extends StaticResourceBean.StaticResourceItem<List<WarOrderResourceTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_battle_resource_info.
        return "battle_resource_info";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().warOrderResource();
    }
}
