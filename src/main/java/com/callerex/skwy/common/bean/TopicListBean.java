/*
 * Ties the resource type talk to the topic DAO, with data typed as a list of TopicTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.TopicTable;
import java.util.List;

public class TopicListBean extends StaticResourceBean.StaticResourceItem<List<TopicTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_talk.
        return "talk";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().topic();
    }
}
