/*
 * Ties the resource type battle_package_preview to the warOrderPreview DAO, with data typed as a
 * list of WarOrderPreviewTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.WarOrderPreviewTable;
import java.util.List;

public class WarOrderPreviewResourceBean extends StaticResourceBean.StaticResourceItem<List<WarOrderPreviewTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_battle_package_preview.
        return "battle_package_preview";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().warOrderPreview();
    }
}
