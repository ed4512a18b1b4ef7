/*
 * Ties the resource type valid_scene_config to the verifyConfig DAO, with data typed as a list of
 * VerifyConfigTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.VerifyConfigTable;
import java.util.List;

public class VerifyConfigBean extends StaticResourceBean.StaticResourceItem<List<VerifyConfigTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_valid_scene_config.
        return "valid_scene_config";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().verifyConfig();
    }
}
