/*
 * Ties the resource type virtual_segment to the virtualNum DAO, with data typed as a list of
 * VirtualNumTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.VirtualNumTable;
import java.util.List;

public class VirtualSourceBean extends StaticResourceBean.StaticResourceItem<List<VirtualNumTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_virtual_segment.
        return "virtual_segment";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().virtualNum();
    }
}
